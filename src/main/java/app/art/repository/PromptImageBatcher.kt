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
     * The Boolean from uploadImages is ignored. This returns false only when an exception escapes
     * it, and collections saved before that stay saved.
     */
    suspend fun uploadStateLists(
        list: List<ImagesCollection>,
        imageFormat: ImageFormat,
        albumName: String
    ): Boolean {
        return try {
            list.forEach {
                uploadImages(it.generatedImagesList as List<GeneratedImage>, imageFormat, albumName)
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
                withContext(SelectAspectRatioEvent.dispatcher) {
                    BitmapSaver(
                        imageFormat,
                        client,
                        it.bitmap,
                        subscribed,
                        albumName
                    )()
                }
            }
            true
        } catch (_: Exception) {
            false
        }
    }
}
