/*
 * Shows a titled dialog whose single OK button calls onAction.
 */
package components

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.mirator.drawai.R

/** Something went wrong: one button, which closes the dialog. */
@Composable
fun SingleActionDialog(onAction: () -> Unit) {
    // onAction also handles dismissal, so a back press or an outside tap acts like the button.
    AlertDialog(
        onDismissRequest = onAction,
        title = { Text(stringResource(R.string.want_to_retry)) },
        confirmButton = { TextButton(onClick = onAction) { Text(stringResource(R.string.ok)) } },
    )
}
