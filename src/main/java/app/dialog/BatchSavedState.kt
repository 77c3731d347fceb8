package app.dialog

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import app.ui.text.semiBoldText
import com.mirator.drawai.R

/** The label of the hint dialog's upgrade button. */
internal object BatchSavedState {
    val buttonContent: @Composable RowScope.() -> Unit = {
        semiBoldText(text = stringResource(R.string.go_premium), color = androidx.compose.ui.graphics.Color.White, fontSize = 16.sp)
    }
}
