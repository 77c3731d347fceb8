/*
 * Sends an AcknowledgeImageRemove event carrying the given selection. Callers can use
 * emitResultEvent directly or EmitResultEventJob, a suspend lambda object that ignores its scope
 * and completion arguments and forwards to the same function.
 */
package app.gallery.state

import app.result3.SelectedImage
import com.garrinix.presentation.common.screens.shared_view_model.SingleSharedViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal suspend fun emitResultEvent(
    viewModel: SingleSharedViewModel,
    selectedImage: SelectedImage
) {
    viewModel.events.emit(AcknowledgeImageRemove(selectedImage))
}

/** The job form of emitResultEvent that the result screen hands to launch. */
class EmitResultEventJob(
    private val viewModel: SingleSharedViewModel,
    private val selectedImage: SelectedImage,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = emitResultEvent(viewModel, selectedImage)
}
