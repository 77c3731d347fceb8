/*
 * A no-argument action that passes the stored SelectedImage to onSelect whenever it is invoked.
 */
package app.results.ui

import app.result3.SelectedImage

class SelectImageAction(
    private val onSelect: (SelectedImage) -> Unit,
    private val image: SelectedImage,
    private val index: Int
) : () -> Unit {
    override fun invoke() {
        onSelect(image)
    }
}
