/*
 * Dispatches each value handed to a single (Any) -> Unit callback in one of two modes. In mode 0
 * each value is an AdStatus, and the handler records analytics, logs a fixed tag and updates the
 * shared ad flag. In mode 1 each value is a HomeAction. Messages, errors, navigation, dialogs and
 * loading flags go to the shared view model, and aspect ratio selection depends on subscription.
 * Any other action passes on to the screen's view model.
 */
package app.texttoimage.home

import androidx.lifecycle.viewModelScope
import app.ads.AdFailed
import app.ads.AdLoading
import app.ads.AdStatus
import app.ads.AdSuccess
import app.logging.LogForest
import app.logging.LogTree
import app.progress.PremiumScreen
import app.texttoimage.home.SendAnalyticsEvent as TrackAnalyticsEvent
import app.texttoimage.home.ShowDialog as ShowPaywallEvent
import app.texttoimage.home.ShowDialog as ShowDialogEvent
import app.texttoimage.home.SelectAspectRatio as SelectAspectRatioEvent
import com.renlalio.presentation.text.screens.home.TextToImageHomeViewModel
import com.garrinix.presentation.common.screens.shared_view_model.SingleSharedViewModel
import kotlinx.coroutines.launch

@Suppress("FunctionName", "SpellCheckingInspection")
private class HomeEventHandler private constructor(
    private val mode: Int,
    private val sharedViewModel: SingleSharedViewModel,
    private val viewModel: TextToImageHomeViewModel,
) : (Any) -> Unit {

    /**
     * Argument order chooses the mode: passing the view model first builds the AdStatus handler.
     */
    constructor(viewModel: TextToImageHomeViewModel, sharedViewModel: SingleSharedViewModel)
        : this(0, sharedViewModel, viewModel)

    /**
     * Passing the shared view model first builds the HomeAction dispatcher.
     */
    constructor(sharedViewModel: SingleSharedViewModel, viewModel: TextToImageHomeViewModel)
        : this(1, sharedViewModel, viewModel)

    override fun invoke(value: Any) {
        when (mode) {
            // The cast is unchecked, so a value that is not an AdStatus throws here.
            0 -> {
                // AdStatus
                when (val status = value as AdStatus) {
                    is AdSuccess -> {
                        viewModel.onEvent(TrackAnalyticsEvent("HS_Generate_Ad_Try_Success_On_0"))
                        LogTree.e("adstatus")
                        LogTree.flush()
                    }
                    is AdFailed -> {
                        viewModel.onEvent(TrackAnalyticsEvent("HS_Generate_Ad_Try_Failed_On_0"))
                        LogTree.e("adstatus")
                        LogTree.flush()
                        // Only failure clears the ad flag and only loading sets it; success leaves
                        // it unchanged.
                        sharedViewModel.setAdFlag(false)
                    }
                    is AdLoading -> {
                        LogTree.e("adstatus")
                        LogTree.flush()
                        sharedViewModel.setAdFlag(true)
                    }
                }
            }
            else -> {
                // HomeEvent
                when (val homeEvent = value as HomeAction) {
                    is ShowMessageEvent -> sharedViewModel.showMessage(homeEvent.message)
                    is ShowErrorEvent -> sharedViewModel.showError(homeEvent.error)
                    is NavigateEvent -> sharedViewModel.navigate(homeEvent.destination)
                    is ShowDialogEvent -> sharedViewModel.showDialog(homeEvent.errorDialogs)
                    is SelectAspectRatioEvent -> {
                        with(viewModel) {
                            // Only index 0 is free. When a non-subscriber picks any other index,
                            // it is logged as AR_ plus the one-based index (index 2 sends AR_3)
                            // and the paywall is shown. The return then skips both the selection
                            // and its analytics event.
                            if (!subscriptionListener.isSubscribed() && homeEvent.index != 0) {
                                onEvent(TrackAnalyticsEvent("AR_" + (homeEvent.index + 1)))
                                onEvent(ShowPaywallEvent(PremiumScreen))
                                return
                            }
                        }
                        sharedViewModel.selectAspectRatio(homeEvent.index)
                        viewModel.onEvent(TrackAnalyticsEvent("HS_Select_Aspect_Ratio"))
                    }
                    is DismissDialog -> sharedViewModel.dismissDialog()
                    is AspectRatioSetting -> sharedViewModel.viewModelScope.launch {
                        sharedViewModel.setLoadingFlagTask(homeEvent.loading)
                    }
                    is OpenSettingsEvent -> {
                        sharedViewModel.viewModelScope.launch {
                            sharedViewModel.clearPendingStateAction()
                        }
                    }
                    else -> viewModel.onEvent(homeEvent)
                }
            }
        }
    }
}
