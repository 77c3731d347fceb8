package batch

import com.lanbetec.ui.batch_gallery.BatchGalleryViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The continue step of the batch gallery: sends the route of the batch paywall (the host's
 * openIAPScreen callback navigates to it) to the gallery screen.
 * The continuation argument is the caller's slot for a completion; launch supplies its own.
 */
class BatchGalleryTask(
    private val model: BatchGalleryViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        model.selectionFlow.send("BatchScaleIap")
    }
}
