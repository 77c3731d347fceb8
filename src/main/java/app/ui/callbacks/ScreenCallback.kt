package app.ui.callbacks

import androidx.compose.runtime.MutableState
import androidx.databinding.ViewDataBinding
import app.nativead.NativeAdLayout
import com.google.android.gms.ads.nativead.NativeAd

/**
 * Callbacks of several screens in one class: kind picks the one that runs and what the three
 * slots hold. Kind 11 is the update of a native-ad view: the ad is bound into the binding the
 * view factory stored.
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
            11 -> {
                val binding = (third as MutableState<ViewDataBinding?>).value as ViewDataBinding
                (first as NativeAdLayout).bindAd(binding, second as NativeAd)
            }
            else -> throw IllegalArgumentException("no screen callback of kind $kind")
        }
    }
}
