/*
 * A SelectedImage callback that does nothing with the image it receives.
 */
package app.results.ui

import app.result3.SelectedImage

object NoOpImageHandler : (SelectedImage) -> Unit {
    override fun invoke(image: SelectedImage) {
        // No operation
    }
}
