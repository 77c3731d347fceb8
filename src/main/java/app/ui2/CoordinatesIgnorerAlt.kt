/*
 * A second stateless callback that takes layout coordinates and returns Unit without reading them.
 */
package app.ui2

import androidx.compose.ui.layout.LayoutCoordinates

object CoordinatesIgnorerAlt : Function1<LayoutCoordinates, Unit> {
    override fun invoke(coordinates: LayoutCoordinates) = Unit
}
