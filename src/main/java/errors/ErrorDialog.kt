/*
 * A one-button alert dialog whose ok button and dismissal both run onDismiss.
 */
package errors

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.mirator.drawai.R

/** Something went wrong; the user may try again. */
@Composable
fun ErrorDialog(onDismiss: () -> Unit) {
    // There is no dismiss button, so any retry has to happen in the caller's onDismiss.
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(stringResource(R.string.want_to_retry)) },
        confirmButton = { TextButton(onClick = onDismiss) { Text(stringResource(R.string.ok)) } },
    )
}
