/*
 * Places ads in Compose screens: a banner ad view hosted full width on the theme background, and a
 * native ad whose look is picked from a style value. googleNativeAd reads the context, resolves an
 * activity from it and checks preview mode before drawing anything. In a preview, without an
 * activity or without an ad, it shows the caller's content instead. Otherwise it hands the ad to
 * one shared binder object chosen by style.
 */
package app.nativead

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.viewinterop.AndroidView
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.nativead.NativeAd
import app.lambdas.DispatchLambda
import app.ui.systembars.colors
import tapjoy.core.AbstractParser

@Composable
fun bannerAdView(adView: AdView) {
    // Only the width is set here, filling the parent; the background colour comes from the theme's
    // colors.
    AndroidView(
        factory = DispatchLambda(adView, 15) as (android.content.Context) -> AdView,
        modifier = Modifier
            .fillMaxWidth()
            .background(MaterialTheme.colors().background)
    )
}

@Composable
fun googleNativeAd(
    modifier: Modifier = Modifier,
    googleNativeAdStyle: AbstractParser = AdLayoutStyle.fourth,
    googleNativeAd: NativeAd? = null,
    content: @Composable () -> Unit = {}
) {
    val ctx = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current.lifecycle
    val activity = ctx.findActivity()
    LocalInspectionMode.current.apply {
        when (this) {
            // In previews only the fallback content is shown
            true -> {
                content.invoke()
            }
            else -> {
                Box(
                    modifier = Modifier,
                ) {
                    when {
                        // Both are required, so a null activity or a null ad falls through to the
                        // fallback content below. The caller's modifier is applied to this inner
                        // box, not to the outer one.
                        activity != null && googleNativeAd != null -> {
                            Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
                                // The style is matched with equals against the style objects. The
                                // default fourth and BasicAdStyle.primary both render with
                                // SmallAdBinder, and only second is given full height. A style
                                // that matches no branch draws nothing in the box, and the
                                // fallback content is not shown in that case.
                                when (googleNativeAdStyle) {
                                    AdLayoutStyle.first -> {
                                        FullAdBinder.INSTANCE.renderAd(googleNativeAd)
                                    }

                                    AdLayoutStyle.second -> {
                                        FullScreenAdBinder.INSTANCE.renderAd(
                                            googleNativeAd,
                                            Modifier.fillMaxHeight()
                                        )
                                    }

                                    AdLayoutStyle.third -> {
                                        SimpleAdBinder.INSTANCE.renderAd(googleNativeAd)
                                    }

                                    AdLayoutStyle.fourth -> {
                                        SmallAdBinder.INSTANCE.renderAd(googleNativeAd)
                                    }

                                    BasicAdStyle.secondary -> {
                                        OutlineButtonAdBinder.INSTANCE.renderAd(googleNativeAd)
                                    }

                                    BasicAdStyle.primary -> {
                                        SmallAdBinder.INSTANCE.renderAd(googleNativeAd)
                                    }

                                    AdLayoutStyle.fifth -> {
                                        SmallVerticalAdBinder.INSTANCE.renderAd(googleNativeAd)
                                    }
                                }
                            }
                        }

                        else -> {
                            content.invoke()
                        }
                    }
                }
            }
        }
    }
}
