/*
 * Builds the batch upscale result screen by reading the expanded state and passing the view model,
 * top bar state and back callback to dataContent, each wrapped in a small callback object. Each
 * adapter carries a number that chooses its action. For example, ViewModelActionLambda with 1
 * falls to its non-zero branch and sends ResultAction.Share.
 */
package batchresult

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.dravevel.ActionLambda
import app.lambdas.DispatchLambda
import app.result.ResultCallbackAdapter
import com.prinolix.batch_upscale.ui.btachresult.BatchUpScaleResultViewModel
import lambdafactory.LambdaFactory
import ui.state.TopBarState

class BatchUpScaleResultContent(
    private val modifier: Modifier,
    private val viewState: TopBarState,
    private val expanded: MutableState<Boolean>,
    private val viewModel: BatchUpScaleResultViewModel,
    private val onBack: (Any) -> Unit
) {
    @Composable
    operator fun invoke(imagesContentUiState: HasImagesState) {
        // Reading expanded.value during composition subscribes this composable to the state, so a
        // change recomposes it with the new isLoading.
        val isLoading = expanded.value
        dataContent(
            modifier = modifier,
            viewState = viewState,
            isLoading = isLoading,
            contentState = imagesContentUiState,
            onSelect = remember(expanded) { LambdaFactory.stateLambda(expanded, 28) },
            onBack = ActionLambda(23, viewModel, viewState),
            onAction = ViewModelActionLambda(viewModel, 1),
            onRetry = ActionLambda(24, onBack, viewModel),
            onDismiss = DispatchLambda(viewModel, 18),
            content = ResultCallbackAdapter(viewModel, 2)
        )
    }
}
