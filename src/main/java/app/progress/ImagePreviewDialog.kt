/*
 * Shows a bitmap in a full-screen dialog and holds the zoom and pan state that ImagePreviewContent
 * reads and updates.
 */
package app.progress

import android.graphics.Bitmap
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

@Composable
fun ImagePreviewDialog(bitmap: Bitmap, onDismiss: () -> Unit) {
    val scale = remember { mutableStateOf(1f) }
    val offset = remember { mutableStateOf(Offset.Zero) }
    // Keyed on scale, so it reruns on each scale change and clears the pan once zoom is back at 1
    // or below.
    LaunchedEffect(scale.value) {
        // Recenter the image once it is no longer zoomed in
        if (scale.value <= 1f) {
            offset.value = Offset.Zero
        }
    }
    // Turning off the default width lets the preview span the whole screen.
    Dialog(
        onDismissRequest = onDismiss,
        properties = DialogProperties(usePlatformDefaultWidth = false)
    ) {
        ImagePreviewContent(scale, offset, bitmap, onDismiss)
    }
}
