package loading

import androidx.compose.runtime.Composable
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

/** A dialog holding [content] (a spinner), with the given ways to dismiss it. */
@Composable
fun LoadingDialog(
    onDismissRequest: () -> Unit,
    dismissOnBackPress: Boolean = true,
    dismissOnClickOutside: Boolean = true,
    content: @Composable () -> Unit,
) {
    Dialog(onDismissRequest, DialogProperties(dismissOnBackPress, dismissOnClickOutside), content)
}
