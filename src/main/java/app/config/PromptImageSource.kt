package app.config

import app.art.repository.PromptImageBatcher
import app.imagegen.GeneratedImage
import media.ImageFormat

/** Saves the pictures of one collection into an album; true when none failed. */
class PromptImageSource(private val batcher: PromptImageBatcher) {
    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke(images: List<*>, format: ImageFormat, albumName: String): Boolean =
        batcher.uploadImages(images as List<GeneratedImage>, format, albumName)
}
