/*
 * Shows a native ad as a platform view inside Compose, stretched to the Box's size, with Compose
 * content layered above it.
 */
package app.progress

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import com.google.android.gms.ads.nativead.NativeAd

/** The ads SDK's view showing [nativeAd], filling [modifier]'s bounds, with [content] drawn over it. */
@Composable
fun NativeAdView(
    modifier: Modifier = Modifier,
    nativeAd: NativeAd,
    content: @Composable BoxScope.() -> Unit,
) {
    Box(modifier = modifier) {
        // factory builds the ad view once; update hands it nativeAd and may run again on
        // recomposition.
        AndroidView(
            factory = { context -> com.google.android.gms.ads.nativead.NativeAdView(context) },
            modifier = Modifier.matchParentSize(),
            update = { view -> view.setNativeAd(nativeAd) },
        )
        content()
    }
}
