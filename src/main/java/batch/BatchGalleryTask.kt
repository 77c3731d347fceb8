package batch

import com.google.gson.Gson
import com.lanbetec.ui.batch_gallery.BatchGalleryViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import model.Item

/**
 * The continue step of the batch gallery: sends the paths of the chosen pictures, as the JSON
 * list the batch result screen reads from its `selectedImages` argument, to the gallery screen.
 * The continuation argument is the caller's slot for a completion; launch supplies its own.
 */
class BatchGalleryTask(
    private val model: BatchGalleryViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val paths = model.selectedItemsListAlias.map { (it as Item).path }
        model.selectionFlow.send(Gson().toJson(paths))
    }
}
