/*
 * A layout-coordinates callback that accepts the coordinates and does nothing, kept as one shared
 * instance.
 */
package app.ui2

import androidx.compose.ui.layout.LayoutCoordinates

object CoordinatesIgnorer : Function1<LayoutCoordinates, Unit> {
    override fun invoke(coordinates: LayoutCoordinates) = Unit
}
