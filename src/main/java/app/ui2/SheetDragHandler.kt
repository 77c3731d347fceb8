/*
 * Serves two unrelated callbacks selected by i and reuses its untyped fields with a different
 * meaning in each. Mode 0 listens to a bottom sheet's position in the root. It turns the sheet's
 * top into a 0 to 1 fraction and a 0 to 24.dp value, and it calls the hide callback once the sheet
 * drops near the bottom while heading to Hidden. Any other mode handles a selected image by
 * building a copy that carries the collection index of fractionOrSource.
 */
package app.ui2

import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.logging.LogForest
import app.logging.LogTree.logPrimary
import app.result3.SelectedImage

@Suppress("UNCHECKED_CAST")
class SheetDragHandler(
    val heightOrCallback: Any,
    val fractionOrSource: Any,
    val state: MutableState<*>,
    val sheetStateOrFlag: Any,
    val onHide: Any,
    val i: Int
) : (Any) -> Unit {

    override fun invoke(coords: Any): Unit {
        when(i) {
            0 -> {
                val x = coords as LayoutCoordinates
                val mid = (heightOrCallback as MutableIntState).intValue / 2.0
                val top = x.positionInRoot().y.toDouble()
                // In the upper half the values scale linearly: with a height of 2000, mid is 1000,
                // and a top of 500 gives a fraction of 0.5 and 12.dp.
                if (top in 0.0..mid) {
                    (fractionOrSource as MutableFloatState).floatValue = x.positionInRoot().y /
                            (heightOrCallback.intValue / 2f)

                    (state as MutableState<Dp>).value = (x.positionInRoot().y /
                            (heightOrCallback.intValue / 2f)).times(24).dp
                }
                else
                {
                    // Dividing by 1.01 places the threshold just under the full height: a height
                    // of 2020 gives 2000. A negative top also lands in this branch and resets to
                    // the full values.
                    val bottom = heightOrCallback.intValue / 1.01
                    val top = x.positionInRoot().y
                    // SheetValue entries are compared by name, not by identity.
                    if (top > bottom &&
                        (sheetStateOrFlag as SheetState).targetValue.name == SheetValue.Hidden.name
                    ) {
                        val sheetState = sheetStateOrFlag
                        LogForest
                            .tag("CustomBottomSheetTargetState")
               sheetState.targetValue.name
                        logPrimary()
                        // The hide callback runs only while the sheet still rests in a shown
                        // state.
                        if (sheetState.currentValue.name == SheetValue.Expanded.name ||
                            sheetState.currentValue.name == SheetValue.PartiallyExpanded.name
                        )
                            (onHide as () -> Unit).invoke()
                    } else {
                        LogForest
                            .tag("CustomBottomSheetState")
                            (sheetStateOrFlag as SheetState).targetValue.name
                        logPrimary()
                        (fractionOrSource as MutableFloatState).floatValue = 1f
                        (state as MutableState<Dp>).value = 24.dp
                    }
                }
                LogForest
                    .tag("CustomBottomSheetPosition")
               heightOrCallback.intValue
                x.positionInRoot().y
                logPrimary()
            }
            else -> {
                val x = coords as SelectedImage
                // The callback receives the copy only while state is false. The flag and the
                // stored selection are set on every call in this mode.
                if (!(state as MutableState<Boolean>).value) {
                    (heightOrCallback as (Any) -> Unit).invoke(SelectedImage.copy(x, (fractionOrSource as SelectedImage).collectionIndex, 0, 0, 6))
                }
                (sheetStateOrFlag as MutableState<Boolean>).value = true
                (onHide as MutableState<SelectedImage?>).value =
                    SelectedImage.copy(x, (fractionOrSource as SelectedImage).collectionIndex, 0, 0, 6)
            }
        }


    }
}
