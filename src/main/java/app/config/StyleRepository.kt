package app.config

import app.imagegen.Style

/** Text-to-image styles from the remote config. */
class StyleRepository(private val loader: TextToImageStylesLoader) {
    @Suppress("UNCHECKED_CAST")
    suspend fun styles(): List<Style> = (loader as suspend () -> Any?)() as List<Style>
}
