package status

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.mirator.drawai.R

/** The pending status of a home screen: done, or close. Dismissing counts as close. */
@Composable
fun StatusHandler(onDone: () -> Unit, onCancel: () -> Unit) {
    AlertDialog(
        onDismissRequest = onCancel,
        title = { Text(stringResource(R.string.done)) },
        confirmButton = { TextButton(onClick = onDone) { Text(stringResource(R.string.ok)) } },
        dismissButton = { TextButton(onClick = onCancel) { Text(stringResource(R.string.close)) } },
    )
}
