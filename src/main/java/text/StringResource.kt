package text

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import om.UiText

/** Text given as a string resource id. */
data class StringResource(@StringRes val id: Int) : UiText() {
    @Composable
    override fun asString(): String = stringResource(id)
}
