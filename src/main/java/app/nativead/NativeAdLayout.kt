/*
 * Draws a native ad as a classic Android view inside Compose. renderAd keeps one binding holder
 * and one view factory per layout across recompositions, and passes the ad to the update callback
 * on each update. Concrete subclasses supply inflateView and bindAd.
 */
package app.nativead

import android.view.LayoutInflater
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import androidx.databinding.ViewDataBinding
import com.google.android.gms.ads.nativead.NativeAd
import app.dravevel.ActionLambda
import app.ui.callbacks.ScreenCallback

abstract class NativeAdLayout {
    @Composable
    fun renderAd(nativeAd: NativeAd, modifier: Modifier = Modifier) {
        // Binding shared between the view factory and the update callback
        val valueContainer = remember {
            mutableStateOf<ViewDataBinding?>(null)
        }
        // Keyed on the layout and the holder, so the factory object is built again only if either
        // of them changes.
        val invokeFunction = remember(this, valueContainer) {
            ActionLambda(
                14,
                this, valueContainer
            )
        }
        AndroidView(
            factory = invokeFunction as (android.content.Context) -> android.view.View,
            modifier = modifier,
            update = ScreenCallback(this, nativeAd, 11, valueContainer)
        )
    }

    abstract fun inflateView(layoutInflater: LayoutInflater): ViewDataBinding

    abstract fun bindAd(binding: ViewDataBinding, nativeAd: NativeAd)

}
