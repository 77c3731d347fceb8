/*
 * A job object for launch that writes the given show value into showFeedbackToast, leaving other
 * UI state unchanged.
 */
package app.gallery.state

import com.garrinix.presentation.common.screens.shared_view_model.SingleSharedViewModel
import kotlinx.coroutines.CoroutineScope

class FlagUpdateLambda(private val viewModel: SingleSharedViewModel, private val show: Boolean) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) =
    viewModel.run { mutableUiState.emit(uiState.value.copy(showFeedbackToast = show)) }
}
