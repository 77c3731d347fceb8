/*
 * Sends an AcknowledgeImageRemove event for the collection of a given selection. Callers can use
 * it directly or through EmitRetryEventJob, which forwards to emitRetryEvent.
 */
package app.gallery.state

import app.result3.SelectedImage
import com.garrinix.presentation.common.screens.shared_view_model.SingleSharedViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal suspend fun emitRetryEvent(viewModel: SingleSharedViewModel, generatedImage: SelectedImage) {
    // Only the collection index is taken from the input; the rest is fixed at -1, 0 and 4, so for
    // example collection 3 always yields SelectedImage(3, -1, 0, 4).
    viewModel.events.emit(AcknowledgeImageRemove(SelectedImage(generatedImage.collectionIndex, -1, 0, 4)))
}

/** The job form of emitRetryEvent that the result screen hands to launch. */
class EmitRetryEventJob(
    private val viewModel: SingleSharedViewModel,
    private val selectedImage: SelectedImage,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = emitRetryEvent(viewModel, selectedImage)
}
