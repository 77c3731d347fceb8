/*
 * Collects the shared view model's events for as long as the calling coroutine runs, and hands
 * each event to a new ImageRewardCollector built with both view models and the activity.
 */
package app.texttoimage.home

import android.app.Activity
import com.renlalio.presentation.text.screens.home.TextToImageHomeViewModel
import com.garrinix.presentation.common.screens.shared_view_model.SingleSharedViewModel
import kotlinx.coroutines.flow.collectLatest

class SharedModelLaunchJob(
    private val sharedViewModel: SingleSharedViewModel,
    private val textViewModel: TextToImageHomeViewModel,
    private val activity: Activity
) {

    suspend fun launch() {
        sharedViewModel.events.collectLatest {
            (ImageRewardCollector(sharedViewModel, textViewModel, activity, null) as suspend (Any?) -> Unit)(it)
        }
    }
}
