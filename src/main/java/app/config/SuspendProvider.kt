package app.config

import app.imagegen.SaveImageType

/**
 * Gives the save formats offered to the user; the result and image-settings view models call it.
 */
fun interface SuspendProvider {
    suspend operator fun invoke(): List<SaveImageType>
}
