/*
 * One callable plays two roles, picked by constructor argument order. In mode 0 it handles ad
 * statuses: it logs to LogTree, clears the forest, sends analytics on success or failure, and
 * updates the shared ad loading flag on failure and loading. In mode 1 it routes home screen
 * events to the shared view model or to the home view model.
 */
package app.fenbetix.home

import androidx.lifecycle.viewModelScope
import app.ads.AdFailed
import app.ads.AdLoading
import app.ads.AdStatus
import app.ads.AdSuccess
import app.gallery.state.UpdateAlphaJob
import app.logging.LogForest
import app.logging.LogTree
import app.result.ModeFenbeTix
import com.garrinix.presentation.common.screens.shared_view_model.SingleSharedViewModel
import com.garrinix.presentation.in_painting.screens.home.FenbeTixHomeViewModel
import kotlinx.coroutines.launch

// Mode 0 reacts to ad status updates, mode 1 dispatches home screen events.
class HomeEventHandler private constructor(
    private val mode: Int,
    private val sharedViewModel: SingleSharedViewModel,
    private val viewModel: FenbeTixHomeViewModel,
) : (Any) -> Unit {
    /**
     * Shared view model first selects mode 1, event routing.
     */
    constructor(
        sharedViewModel: SingleSharedViewModel,
        viewModel: FenbeTixHomeViewModel,
    ) : this(1, sharedViewModel, viewModel)

    /**
     * View model first selects mode 0, ad status handling; both constructors take the same two
     * types, so swapping the arguments silently switches mode.
     */
    constructor(
        viewModel: FenbeTixHomeViewModel,
        sharedViewModel: SingleSharedViewModel,
    ) : this(0, sharedViewModel, viewModel)

    override fun invoke(value: Any) {
        if (mode == 0) {
            // The cast throws ClassCastException if a mode 0 handler receives anything other than
            // an AdStatus.
            when (value as AdStatus) {
                is AdSuccess -> {
                    viewModel.handleEvent(SendAnalyticsEvent("HS_Generate_Ad_Try_Success_On_0"))
                    LogTree.e("adstatus")
                    LogTree.clearForest()
                }
                is AdFailed -> {
                    viewModel.handleEvent(SendAnalyticsEvent("HS_Generate_Ad_Try_Failed_On_0"))
                    LogTree.e("adstatus")
                    LogTree.clearForest()
                    // Only failure clears the loading flag; success leaves it as AdLoading set it.
                    sharedViewModel.setAdLoading(false)
                }
                is AdLoading -> {
                    LogTree.e("adstatus")
                    LogTree.clearForest()
                    sharedViewModel.setAdLoading(true)
                }
            }
        } else {
            run handleEvent@{
                // Mode 1 requires a FenbeTixEvent; prompt, seed, strength and generate events go to
                // the shared view model, all others to viewModel.
                when (val result = value as FenbeTixEvent) {
                    is PromptUpdated -> {
                        sharedViewModel.updatePrompt(result.prompt)
                        return@handleEvent
                    }
                    is NegativePromptUpdated -> {
                        sharedViewModel.updateNegativePrompt(result.negativePrompt)
                        return@handleEvent
                    }
                    is SeedUpdated -> {
                        sharedViewModel.updateSeed(result.seed)
                        return@handleEvent
                    }
                    is ChangeCfgStrength -> {
                        // The strength update runs UpdateAlphaJob in a coroutine on the shared
                        // view model's scope, so invoke returns before the update is done, and
                        // clearing that view model cancels it.
                        sharedViewModel.viewModelScope.launch {
                            UpdateAlphaJob(sharedViewModel, result.updatedStrength)
                        }
                        return@handleEvent
                    }
                    is Generate -> {
                        // Generate always uses ModeFenbeTix, and in this mode the home view model
                        // never receives it.
                        sharedViewModel.generate(ModeFenbeTix.instance)
                        return@handleEvent
                    }
                    else -> {
                        viewModel.handleEvent(result)
                        return@handleEvent
                    }
                }
            }
        }
    }
}
