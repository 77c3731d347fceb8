/*
 * Two Material 3 alert dialogs for the in-painting home. Each has a confirm button and a close
 * button, and the caller supplies both callbacks. The dialogs differ only in their title and
 * confirm label.
 */
package dialogs

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.mirator.drawai.R

/** The generation failed: try again, or close. */
@Composable
fun ConfirmDialog(onConfirm: () -> Unit, onDismiss: () -> Unit) {
    // Tapping outside the dialog or pressing back runs onDismiss, the same callback as the close
    // button.
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(stringResource(R.string.want_to_retry)) },
        confirmButton = { TextButton(onClick = onConfirm) { Text(stringResource(R.string.try_again)) } },
        dismissButton = { TextButton(onClick = onDismiss) { Text(stringResource(R.string.close)) } },
    )
}

/** No network: retry, or close. */
@Composable
fun ChoiceDialog(onConfirm: () -> Unit, onDismiss: () -> Unit) {
    // This has the same layout as ConfirmDialog, so a change to one dialog's buttons does not
    // carry over to the other.
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(stringResource(R.string.check_internet)) },
        confirmButton = { TextButton(onClick = onConfirm) { Text(stringResource(R.string.retry)) } },
        dismissButton = { TextButton(onClick = onDismiss) { Text(stringResource(R.string.close)) } },
    )
}
