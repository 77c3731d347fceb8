/*
 * Shows a modal bottom sheet with a title, a promotion line and a close button, or nothing at all
 * while it is hidden.
 */
package genie

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.mirator.drawai.R

/** The cross-promotion sheet of the home, shown while [isVisible]. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun GenieBottomSheet(isVisible: Boolean, onDismiss: () -> Unit) {
    // Returning early keeps the sheet out of composition, so the caller has to set isVisible to
    // false in onDismiss for the sheet to go.
    if (!isVisible) return
    ModalBottomSheet(onDismissRequest = onDismiss) {
        Column(Modifier.padding(16.dp)) {
            Text(stringResource(R.string.genie))
            Text(stringResource(R.string.install_genie))
            // The close button calls the same onDismiss as a swipe or a tap outside the sheet.
            TextButton(onClick = onDismiss) { Text(stringResource(R.string.close)) }
        }
    }
}
