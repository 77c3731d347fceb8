package app.gallery.state

import android.graphics.Bitmap
import com.garrinix.presentation.common.screens.shared_view_model.SingleSharedViewModel

/**
 * All four input and mask fields change in one emit, so input and mask are never observed out of
 * step.
 */
suspend fun updateResultState(
    viewModel: SingleSharedViewModel,
    inputBitmap: Bitmap?,
    maskBitmap: Bitmap?,
    inputPath: String,
    maskPath: String
) {
    viewModel._image.emit(
        viewModel.image.value.copy(
            inputBitmap = inputBitmap,
            maskBitmap = maskBitmap,
            inputImagePath = inputPath,
            maskImagePath = maskPath,
        )
    )
}
