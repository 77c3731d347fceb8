package app.ui2

import androidx.compose.ui.layout.LayoutCoordinates

/**
 * A no-op coordinate-position listener for `Modifier.onGloballyPositioned`.
 */
object EmptyPositionListener : Function1<LayoutCoordinates, Unit> {
    /**
     * This runs on every global position change and returns without reading the coordinates.
     */
    override fun invoke(coordinates: LayoutCoordinates) {
        // Intentionally empty: the coordinates are not needed.
    }
}
