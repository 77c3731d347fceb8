/*
 * Downloads a bitmap by URL and writes it as a full-quality JPEG to the external cache directory,
 * then resizes that copy into the temporary prompt image. It sends Saving first, then ImageSaved
 * with the resized file, or ImageSaveFailed when the download or resize gives null.
 */
package app.gallery

import android.graphics.Bitmap
import android.net.Uri
import app.events.SaveEvents
import app.image.BitmapResizeCoroutine
import com.lanbetec.ui.single_selection_gallery.SingleSelectionGalleryViewModel
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

internal class SaveBitmapToCacheJob(
    private val model: SingleSelectionGalleryViewModel,
    private val url: String
) {
    suspend operator fun invoke() {
        model.selectionFlow.send(SaveEvents.Saving)
        val bitmap: Bitmap? = model.fetchBitmap(url)
        if (bitmap == null) {
            model.selectionFlow.send(SaveEvents.ImageSaveFailed())
            return
        }
        // The millisecond timestamp names the cache copy, so two saves in the same millisecond
        // write to the same file.
        val filename = "${System.currentTimeMillis()}.jpg"
        val path = model.application.externalCacheDir.toString()
        val sdCardDirectory = File(path)
        val imageTwo = File(sdCardDirectory, filename)
        // Opening, compressing and closing the file run on the caller's dispatcher. Only the
        // resize below moves to IO.
        val outStream: FileOutputStream = imageTwo.outputStream()
        @Suppress("BlockingMethodInNonBlockingContext")
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outStream)
        outStream.close()
        Timber.tag("CVM").d(imageTwo.path)
        val fillable = Uri.fromFile(imageTwo).toString()
        Timber.tag("CVM").d(fillable)
        val imagePath = imageTwo.absolutePath
        val file: File? = withContext(Dispatchers.IO) {
            BitmapResizeCoroutine(imagePath, model.fileUtils, "prompt_generator_temp.jpeg").resize()
        }
        if (file != null) {
            model.selectionFlow.send(SaveEvents.ImageSaved(file))
        } else {
            model.selectionFlow.send(SaveEvents.ImageSaveFailed())
        }
    }
}
