/*
 * Adapts one of four single-argument composable calls to a (Composer, Int) function, chosen by
 * variant. The stored target is cast to whatever type the chosen call expects, so variant and
 * target must be paired correctly or the cast fails when invoked.
 */
package app.compose.wrappers

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.google.android.gms.ads.AdView
import app.nativead.NativeAdUiKt
import app.ui2.DisclaimerComponents
import app.util.AppUtils

class ContentLambda(
    val target: Any?,
    val flags: Int,
    val variant: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, value: Int) {
        val changed = updateChangedFlags(flags or 1)
        // Pairing: 0 needs a VideoDownloadType, 1 a String, 2 an AdView, and any other variant a
        // Function1.
        when (variant) {
            0 -> PromptGeneratorKt.generatePromptDescriptionText(target as VideoDownloadType, composer, changed)
            1 -> DisclaimerComponents.bulletPoint(target as String, composer, changed)
            2 -> NativeAdUiKt.bannerAdView(target as AdView, composer, changed)
            else -> AppUtils.highResDisclaimerDialog(target as Function1<Any?, Any?>, composer, changed)
        }
    }
}
