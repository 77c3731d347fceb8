package app.config

import app.art.repository.PromptImageBatcher
import app.imagegen.ImagesCollection
import imageformat.ImageFormat

/** Saves every collection of a session in the given format into the named album; true when saved. */
class DownloadImageSession(private val batcher: PromptImageBatcher) {
    suspend operator fun invoke(collections: List<*>, mimeType: ImageFormat, albumName: String): Boolean =
        batcher.uploadStateLists(collections.filterIsInstance<ImagesCollection>(), mimeType, albumName)
}
