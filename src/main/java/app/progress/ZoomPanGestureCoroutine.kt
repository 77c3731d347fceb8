package app.progress

import androidx.compose.foundation.gestures.detectTransformGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope
import app.util.AppUtils

// Extension function to handle zoom and pan gestures
suspend fun PointerInputScope.ZoomPanGestureCoroutine(
    offsetStateValue: MutableState<Offset>,
    zoomValueState: MutableState<Float>
) {
    // Pan accumulates with no bounds. Zoom multiplies per event and is clamped, so 2.5 × 1.5 =
    // 3.75 becomes 3. Centroid and rotation are ignored.
    detectTransformGestures { _, pan, zoom, _ ->
        // Update offset for panning (x, y position)
        offsetStateValue.value += pan

        // Update zoom for pinch (scale)
        zoomValueState.value = AppUtils.coerceInFloat(
            zoomValueState.value * zoom, // Apply pinch gesture to the current zoom factor
            1f, // Minimum zoom factor (1x)
            3f  // Maximum zoom factor (3x)
        )

    }

}
