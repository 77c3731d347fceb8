package app.art.repository

import app.image.BitmapSaver
import app.image.ExportEnvironment
import app.imagegen.GeneratedImage
import app.imagegen.ImagesCollection
import continuation.SelectAspectRatioEvent
import media.ImageFormat
import kotlinx.coroutines.withContext

class PromptImageBatcher(
    val client: ExportEnvironment
) {

    /**
     * Stops at the first collection that uploadImages could not save and returns false;
     * collections saved before that stay saved.
     */
    suspend fun uploadStateLists(
        list: List<ImagesCollection>,
        imageFormat: ImageFormat,
        albumName: String
    ): Boolean {
        return try {
            list.forEach {
                if (!uploadImages(it.generatedImagesList as List<GeneratedImage>, imageFormat, albumName)) return false
            }
            true
        } catch (_: Exception) {
            false
        }
    }

    suspend fun uploadImages(
        list: List<GeneratedImage>,
        imageFormat: ImageFormat,
        albumName: String
    ): Boolean {
        return try {
            // An empty list saves nothing and returns true.
            list.forEach {
                // Subscription is read again for each image, so a change during the batch applies
                // to the images still to be saved.
                val subscribed = client.subscriptionListener.isSubscribed()
                // Each save finishes before the next starts, in list order.
                // A picture the saver reports as not written ends the batch with false.
                val saved = withContext(SelectAspectRatioEvent.dispatcher) {
                    BitmapSaver(
                        imageFormat,
                        client,
                        it.bitmap,
                        subscribed,
                        albumName
                    )()
                }
                if (!saved.first) return false
            }
            true
        } catch (_: Exception) {
            false
        }
    }
}
