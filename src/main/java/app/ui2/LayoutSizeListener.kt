/*
 * Records a layout measurement into an int state. Modes 0 and 1 store the measured height in
 * pixels, and any other mode stores the vertical position within the parent, truncated to an int.
 */
package app.ui2

import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.positionInParent

internal class LayoutSizeListener(
    val state: MutableIntState,
    val mode: Int,
) : (LayoutCoordinates) -> Unit {

    override fun invoke(coords: LayoutCoordinates) {
        when (mode) {
            0 -> {
                state.intValue = coords.size.height
            }
            1 -> {
                state.intValue = coords.size.height
            }
            else -> {
                state.intValue = coords.positionInParent().y.toInt()
            }
        }
    }
}
