package app.results.ui

import app.result3.SelectedImage

class ReselectIfChangedAction(
    private val selectedImage: SelectedImage,
    private val index: Int,
    private val isSelected: Boolean,
    private val onSelect: (SelectedImage) -> Unit
) : () -> Unit {
    override fun invoke() {
        // Fires only when the index differs or the item is unselected; the new selection keeps the
        // collection and names no variation.
        if (selectedImage.imageIndex != index || !isSelected) {
            onSelect(SelectedImage(selectedImage.collectionIndex, index, -1))
        }
    }
}
