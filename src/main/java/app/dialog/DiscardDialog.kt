package app.dialog

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.window.Dialog

/** Asks before a result picture is dropped; Discard reports the don't-ask-again flag, both buttons close it. */
@Composable
fun DiscardDialog(onDismiss: () -> Unit, onDiscardConfirm: (Boolean) -> Unit) {
    val checked = remember { mutableStateOf(false) }
    Dialog(onDismissRequest = onDismiss) {
        DiscardDialogContent(checked, onDiscardConfirm, onDismiss)
    }
}
