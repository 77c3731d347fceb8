/*
 * Position listener that ignores every layout coordinate it receives, doing nothing.
 */
package app.ui2

import androidx.compose.ui.layout.LayoutCoordinates

object NoOpPositionListener : Function1<LayoutCoordinates, Unit> {

    override fun invoke(coordinates: LayoutCoordinates) {
        // Intentionally blank.
    }
}
