package app.gallery.state

import app.errors.ErrorState
import app.imagegen.GeneratedImage
import app.result3.SelectedImage
import com.garrinix.presentation.common.screens.shared_view_model.SingleSharedViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Enhances the selected picture: shows the progress, sends the picture to the upscale endpoint
 * and, when a larger one comes back, shows it in place of the old one (kept for the reset
 * button). Without one the error state says so.
 */
suspend fun runWithLoadingContinuation(viewModel: SingleSharedViewModel, image: SelectedImage) {
    viewModel.mutableUiState.emit(viewModel.uiState.value.copy(progress = Pair(true, "ENHANCING")))
    @Suppress("UNCHECKED_CAST")
    val pictures = viewModel.imagesCollections[image.collectionIndex].generatedImagesList as MutableList<Any?>
    val picture = pictures[image.imageIndex] as GeneratedImage
    val enhanced = viewModel.imageRepo.decodeBitmapAsync(picture.bitmap)
    if (enhanced == null) {
        viewModel.mutableUiState.emit(
            viewModel.uiState.value.copy(progress = Pair(false, ""), error = ErrorState.Failed("ENHANCE_FAILED"))
        )
        return
    }
    withContext(Dispatchers.Main) {
        // Bits 1, 2, 4 and 0x80 take the new bitmap, the old one, isEnhanced and the reset button;
        // every other field is kept.
        pictures[image.imageIndex] = GeneratedImage.`copy$default`(picture, enhanced, picture.bitmap, true, false, false,
            false, true, false, null, false, 0x3F78)
    }
    viewModel.mutableUiState.emit(viewModel.uiState.value.copy(progress = Pair(false, "")))
    viewModel.events.emit(EnhanceSuccess(image))
}
