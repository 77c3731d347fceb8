package app.dialog

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import app.ui.text.semiBoldText
import com.mirator.drawai.R

/** The label of the prompt dialog's button once the prompt is made: it closes the dialogs. */
internal object PromptDialogSingletons {
    val actionButtonContent: @Composable RowScope.() -> Unit = {
        semiBoldText(text = stringResource(R.string.done), color = Color.White, fontSize = 16.sp)
    }
}

/** The label of the prompt dialog's button that takes the made prompt into the prompt field. */
val drawerItemContent: @Composable RowScope.() -> Unit = {
    semiBoldText(text = stringResource(R.string.try_text), color = Color.White, fontSize = 16.sp)
}
