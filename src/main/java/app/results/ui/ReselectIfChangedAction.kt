package app.results.ui

import app.result3.SelectedImage

class ReselectIfChangedAction(
    private val selectedImage: SelectedImage,
    private val index: Int,
    private val isSelected: Boolean,
    private val onSelect: (SelectedImage) -> Unit
) : () -> Unit {
    override fun invoke() {
        // Fires only when the index differs or the item is unselected; the new selection sets only
        // imageIndex.
        if (selectedImage.imageIndex != index || !isSelected) {
            onSelect(SelectedImage(imageIndex = index))
        }
    }
}
