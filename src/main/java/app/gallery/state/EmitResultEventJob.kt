package app.gallery.state

import app.result3.SelectedImage
import com.garrinix.presentation.common.screens.shared_view_model.SingleSharedViewModel

internal suspend fun emitResultEvent(
    viewModel: SingleSharedViewModel,
    selectedImage: SelectedImage
) {
    // Passes the selection through unchanged.
    viewModel.events.emit(ResultEvent(selectedImage))
}
