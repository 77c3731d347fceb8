/*
 * Tries to show a rewarded ad, repeating every two seconds while the shared progress state reports
 * loading. It returns at once if appConfig.adShown is true. Each pass bumps a counter that the
 * result callback also holds, finds the activity from the context, tells the ad tracker about a
 * seasonal request when glideRequest equals SeasonalAd, and passes the three network managers to
 * showRewardedAd.
 */
package app.result

import android.content.Context
import app.ads.AdResultLambda
import app.common.SharedViewModelLambda
import app.gallery.state.TTMSharedState
import app.logging.LogForest
import app.logging.LogTree
import com.garrinix.presentation.common.screens.result_screen.ResultViewModel
import com.garrinix.presentation.common.screens.shared_view_model.SingleSharedViewModel
import com.bumptech.glide.e_2
import com.bumptech.glide.f_2
import com.bumptech.glide.g_2
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay

suspend fun adRetryLoop(
    appConfig: TTMSharedState,
    sharedViewModel: SingleSharedViewModel,
    viewModel: ResultViewModel,
    context: Context,
    glideRequest: e_2
) {
    val logger = LogForest.defaultTree
    LogTree.logSecondary()
    logger.setTag("adstatus")
    LogTree.logSecondary(appConfig.adShown.toString())
    // When an ad was already shown, no request is made and the counter is never created.
    if (appConfig.adShown) {
        return
    }
    // Counter shared with the ad result callback
    val tryCount = Ref.IntRef()
    // Tries to show the ad again every two seconds while it is still loading
    do {
        logger.setTag("AdTry")
        LogTree.logSecondary(sharedViewModel.sharedState.value.progress.isLoading)
        // Incremented before each request, so after the first pass the shared count is 1 and after
        // the third it is 3.
        tryCount.element++
        logger.setTag("adstatus")
        LogTree.logPrimary()
        val activity = f_2.findActivity(context)
        if (glideRequest == SeasonalAd) {
            sharedViewModel.adTracker.onSeasonalRequest()
        }

        g_2.showRewardedAd(
            viewModel.applovinManager,
            viewModel.googleManager,
            viewModel.facebookNetworkManager,
            activity,
            sharedViewModel.adConfig,
            SharedViewModelLambda(sharedViewModel, 11),
            AdResultLambda(viewModel, tryCount, 9, sharedViewModel)
        )
        // Because the loop is do-while, one request is always made even if isLoading was already
        // false; isLoading is checked only after this wait.
        delay(2000L)
    } while (sharedViewModel.sharedState.value.progress.isLoading)
    LogForest.defaultTree.setTag("adstatus")
    LogTree.logPrimary()
}
