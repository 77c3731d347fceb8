package dialogs

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.window.Dialog
import app.dialog.InspirationDialogContent
import app.imagegen.Inspirations
import com.mirator.drawai.R

/** The inspiration card in a dialog: generate takes its prompt. */
@Composable
fun InspirationDialog(data: Inspirations, onDismiss: () -> Unit, onGenerateClick: () -> Unit) {
    Dialog(onDismissRequest = onDismiss) {
        InspirationDialogContent(data, onDismiss, onGenerateClick)
    }
}

/** The free generations of the day are used up: go premium, or close. */
@Composable
fun LimitReachedDialog(onConfirm: () -> Unit, onDismiss: () -> Unit) {
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(stringResource(R.string.you_are_out_of_free_tries)) },
        confirmButton = { TextButton(onClick = onConfirm) { Text(stringResource(R.string.go_premium)) } },
        dismissButton = { TextButton(onClick = onDismiss) { Text(stringResource(R.string.close)) } },
    )
}

/** The prompt goes against the community guidelines. */
@Composable
fun ContentWarningDialog(onConfirm: () -> Unit, onDismiss: () -> Unit) {
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(stringResource(R.string.attention)) },
        text = { Text(stringResource(R.string.community_guidelines)) },
        confirmButton = { TextButton(onClick = onConfirm) { Text(stringResource(R.string.ok)) } },
    )
}
