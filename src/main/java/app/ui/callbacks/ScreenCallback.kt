package app.ui.callbacks

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.positionInRoot
import androidx.databinding.ViewDataBinding
import app.nativead.NativeAdLayout
import com.google.android.gms.ads.nativead.NativeAd

/**
 * Callbacks of several screens in one class: kind picks the one that runs and what the three
 * slots hold. Kind 5 follows a sheet's drag row as app.ui2.SheetDragHandler does: in the top half
 * of the sheet the handle alpha is the row's top over half the height and the corner size that
 * fraction of 24, else both stay at their maximum. Kind 11 is the update of a native-ad view: the
 * ad is bound into the binding the view factory stored.
 */
@Suppress("UNCHECKED_CAST")
class ScreenCallback(
    private val first: Any?,
    private val second: Any?,
    private val kind: Int,
    private val third: Any?
) : (Any?) -> Unit {
    override fun invoke(arg: Any?) {
        when (kind) {
            5 -> {
                val coordinates = arg as LayoutCoordinates
                val half = (first as MutableIntState).intValue / 2f
                val top = coordinates.positionInRoot().y
                val fraction = if (top in 0f..half) top / half else 1f
                (second as MutableFloatState).floatValue = fraction
                (third as MutableState<Float>).value = fraction * 24
            }
            11 -> {
                val binding = (third as MutableState<ViewDataBinding?>).value as ViewDataBinding
                (first as NativeAdLayout).bindAd(binding, second as NativeAd)
            }
            else -> throw IllegalArgumentException("no screen callback of kind $kind")
        }
    }
}
