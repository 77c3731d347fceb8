/*
 * A SelectedImage callback that ignores every image passed to it.
 */
package app.results.ui

import app.result3.SelectedImage

object NoOpItemHandler : (SelectedImage) -> Unit {
    override fun invoke(image: SelectedImage) {
        // No operation
    }
}
