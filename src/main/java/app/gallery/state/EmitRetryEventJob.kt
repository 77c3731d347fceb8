package app.gallery.state

import app.result3.SelectedImage
import com.garrinix.presentation.common.screens.shared_view_model.SingleSharedViewModel

internal suspend fun emitRetryEvent(viewModel: SingleSharedViewModel, generatedImage: SelectedImage) {
    // Keeps only the collection index; the image index is always -1 whatever was passed in.
    viewModel.events.emit(ResultEvent(SelectedImage(collectionIndex = generatedImage.collectionIndex, imageIndex = -1)))
}
