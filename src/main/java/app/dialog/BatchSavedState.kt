package app.dialog

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

/** The label of the hint dialog's upgrade button: the pro icon and Go premium. */
internal object BatchSavedState {
    val buttonContent: @Composable RowScope.() -> Unit = { ProButtonIconContent() }
}
