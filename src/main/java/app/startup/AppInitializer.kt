package app.startup

import app.result2.StateBase
import kotlinx.coroutines.flow.Flow

/** The batch upscale pipeline as the result screen sees it. */
interface AppInitializer {
    /**
     * Upscales the pictures named by [selectedImagesJson] (a JSON list of file paths): emits
     * loading, then the paths of the enlarged pictures or an error.
     */
    fun fetchImages(selectedImagesJson: String): Flow<StateBase>
}
