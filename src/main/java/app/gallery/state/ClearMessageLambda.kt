/*
 * Resets the image, mask, mode index and progress fields of the shared UI state in one emit, with
 * a job-object form for launch.
 */
package app.gallery.state

import com.garrinix.presentation.common.screens.shared_view_model.SingleSharedViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun ClearMessageLambda(viewModel: SingleSharedViewModel) {
    viewModel.mutableUiState.emit(
        viewModel.uiState.value.copy(
            melbeRaImageBitmap = null,
            selectedModeIndex = 0,
            progress = Pair(false, ""),
            melbeRaMaskBitmap = null
        )
    )
}

/** The job form of ClearMessageLambda that the screens hand to launch. */
class ClearMessageLambda(
    private val viewModel: SingleSharedViewModel,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Resolves to the one-argument function above, since the constructor also takes a completion.
     */
    override suspend fun invoke(scope: CoroutineScope) = ClearMessageLambda(viewModel)
}
