/*
 * Forwards every event from the saved view model's event flow to UpdateSharedProgressJob,
 * suspending for as long as the flow is being collected.
 */
package app.savedscreen

import androidx.compose.animation.core.Animatable
import com.garrinix.presentation.common.screens.saved.SavedViewModel
import com.garrinix.presentation.common.screens.shared_view_model.SingleSharedViewModel
import kotlinx.coroutines.flow.collectLatest

internal class CollectSavedStateJob(
    private val savedViewModel: SavedViewModel,
    private val sharedViewModel: SingleSharedViewModel,
    private val progress: Animatable<Float, *>,
) {
    suspend operator fun invoke() {
        // collectLatest cancels an unfinished handler, along with its delay or animation, as soon
        // as a newer event arrives.
        savedViewModel.eventFlowView.collectLatest { event ->
            UpdateSharedProgressJob(sharedViewModel, progress)(event)
        }
    }
}
