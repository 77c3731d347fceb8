package app.config

import app.imagegen.Mode

/** Remix modes (scribble, pose, depth) from the remote config. */
class GalleryRepository(private val loader: RemixModesLoader) {
    @Suppress("UNCHECKED_CAST")
    suspend fun modes(): List<Mode> = (loader as suspend () -> Any?)() as List<Mode>
}
