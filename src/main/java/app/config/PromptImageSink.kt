package app.config

import app.art.repository.PromptImageBatcher
import app.imagegen.ImagesCollection
import media.ImageFormat

/** Saves the pictures of several collections into an album; true when none failed. */
class PromptImageSink(private val batcher: PromptImageBatcher) {
    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke(collections: List<*>, format: ImageFormat, albumName: String): Boolean =
        batcher.uploadStateLists(collections as List<ImagesCollection>, format, albumName)
}
