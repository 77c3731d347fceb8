/*
 * Writes the input and mask bitmaps and their paths into the image state in a single emit, so
 * observers never see only one of them changed. The class form stores the arguments for a later
 * launch and turns a null path into an empty string.
 */
package app.gallery.state

import android.graphics.Bitmap
import com.garrinix.presentation.common.screens.shared_view_model.SingleSharedViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun updateResultState(
    viewModel: SingleSharedViewModel,
    inputBitmap: Bitmap?,
    maskBitmap: Bitmap?,
    inputPath: String,
    maskPath: String
) {
    viewModel._image.emit(
        viewModel.image.value.copy(
            melbeRaImageBitmap = inputBitmap,
            melbeRaMaskBitmap = maskBitmap,
            melbeRaImagePath = inputPath,
            melbeRaMaskPath = maskPath,
        )
    )
}

/** The job form of updateResultState that the result screen hands to launch. */
class UpdateResultState(
    private val viewModel: SingleSharedViewModel,
    private val inputBitmap: Bitmap?,
    private val maskBitmap: Bitmap?,
    private val inputPath: String?,
    private val maskPath: String?,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * A null path is stored as "", whereas loadInputImages stores null when a path is empty.
     */
    override suspend fun invoke(scope: CoroutineScope) =
        updateResultState(viewModel, inputBitmap, maskBitmap, inputPath ?: "", maskPath ?: "")
}
