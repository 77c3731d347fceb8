package app.gallery.state

import com.garrinix.presentation.common.screens.shared_view_model.SingleSharedViewModel
import kotlinx.coroutines.CoroutineScope

/** Clears the progress, the error and the prompt error (the result screen's reset). */
class ResetState(private val viewModel: SingleSharedViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.resetState()
}
