package app.config

import app.art.repository.PromptImageBatcher
import app.imagegen.GeneratedImage
import imageformat.ImageFormat

/** Saves one collection's pictures in the given format into the named album; true when saved. */
class DownloadImagesCollection(private val batcher: PromptImageBatcher) {
    suspend operator fun invoke(images: List<*>, mimeType: ImageFormat, albumName: String): Boolean =
        batcher.uploadImages(images.filterIsInstance<GeneratedImage>(), mimeType, albumName)
}
