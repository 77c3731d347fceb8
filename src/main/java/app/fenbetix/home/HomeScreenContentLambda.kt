package app.fenbetix.home

import androidx.compose.runtime.Composable
import ui.state.TopBarState
import com.garrinix.presentation.common.screens.shared_view_model.SingleSharedViewModel
import com.garrinix.presentation.in_painting.screens.home.FenbeTixHomeViewModel

/**
 * Arguments are captured once at construction, so every invocation renders FenbeTixHomeScreen
 * with the same prompts and URL; changed values need a new instance.
 */
class HomeScreenContentLambda(
    private val sharedViewModel: SingleSharedViewModel,
    private val viewModel: FenbeTixHomeViewModel,
    private val stateHolder: TopBarState,
    private val prompt: String,
    private val negativePrompt: String,
    private val imageUrl: String,
    private val onAction: (FenbeTixEvent) -> Unit,
) {
    /**
     * Composable operator, so it must be invoked from composable code.
     */
    @Composable
    operator fun invoke() {
        FenbeTixHomeScreen(
            sharedViewModel = sharedViewModel,
            viewModel = viewModel,
            topBarState = stateHolder,
            prompt = prompt,
            secondaryPrompt = negativePrompt,
            selectedPrompt = imageUrl,
            topLevelEvents = onAction as (app.event.NavEvent) -> Unit,
        )
    }
}
