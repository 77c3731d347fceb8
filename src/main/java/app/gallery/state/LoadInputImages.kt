package app.gallery.state

import android.graphics.BitmapFactory
import com.garrinix.presentation.common.screens.shared_view_model.SingleSharedViewModel
import java.io.File

/**
 * An empty path clears both the bitmap and the path. Otherwise the path is stored even if the file
 * cannot be decoded, because then decodeFile returns a null bitmap.
 */
suspend fun loadInputImages(
    inputImagePath: String,
    viewModel: SingleSharedViewModel,
    maskImagePath: String
) {
    if (!inputImagePath.isEmpty()) {
        val absolutePath = File(inputImagePath).absolutePath
        val bitmap = BitmapFactory.decodeFile(absolutePath)
        viewModel._image.emit(
            viewModel.image.value.copy(
                inputBitmap = bitmap,
                inputImagePath = inputImagePath
            )
        )
    } else {
        viewModel._image.emit(viewModel.image.value.copy(inputBitmap = null, inputImagePath = null))
    }

    // The mask is handled the same way as the input, in its own emit.
    if (!maskImagePath.isEmpty()) {
        val absolutePath = File(maskImagePath).absolutePath
        val bitmap = BitmapFactory.decodeFile(absolutePath)
        viewModel._image.emit(
            viewModel.image.value.copy(
                maskBitmap = bitmap,
                maskImagePath = maskImagePath
            )
        )
    } else {
        viewModel._image.emit(viewModel.image.value.copy(maskBitmap = null, maskImagePath = null))
    }
}
