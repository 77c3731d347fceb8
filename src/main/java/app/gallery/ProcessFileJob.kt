/*
 * Resizes the given file on the IO dispatcher into a temporary prompt image. When the resize
 * yields a file, it sends PromptImageReady through the view model's selection channel.
 */
package app.gallery

import app.events.PromptImageReady
import app.image.BitmapResizeCoroutine
import com.lanbetec.ui.single_selection_gallery.SingleSelectionGalleryViewModel
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class ProcessFileJob(
    private val model: SingleSelectionGalleryViewModel,
    private val file: File
) {
    suspend operator fun invoke() {
        val path: String = file.absolutePath
        val bitmapJob: File? = withContext(Dispatchers.IO) {
            BitmapResizeCoroutine(path, model.fileUtils, "prompt_generator_temp.jpeg").resize()
        }
        // A null result sends no event, including no failure event.
        if (bitmapJob != null) {
            model.selectionFlow.send(PromptImageReady(bitmapJob))
        }
    }
}
