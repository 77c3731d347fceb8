/*
 * Loads the input picture and the mask from file paths into the image state. An empty path clears
 * both the bitmap and the path for that slot. Each emit copies the latest image value, so the mask
 * update keeps the input fields set just before it. decodeFile returns null for an unreadable
 * file, so a path can be stored with a null bitmap.
 */
package app.gallery.state

import android.graphics.BitmapFactory
import com.garrinix.presentation.common.screens.shared_view_model.SingleSharedViewModel
import java.io.File
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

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
                melbeRaImageBitmap = bitmap,
                melbeRaImagePath = inputImagePath
            )
        )
    } else {
        viewModel._image.emit(viewModel.image.value.copy(melbeRaImageBitmap = null, melbeRaImagePath = null))
    }

    if (!maskImagePath.isEmpty()) {
        val absolutePath = File(maskImagePath).absolutePath
        val bitmap = BitmapFactory.decodeFile(absolutePath)
        viewModel._image.emit(
            viewModel.image.value.copy(
                melbeRaMaskBitmap = bitmap,
                melbeRaMaskPath = maskImagePath
            )
        )
    } else {
        viewModel._image.emit(viewModel.image.value.copy(melbeRaMaskBitmap = null, melbeRaMaskPath = null))
    }
}

/** Loads the picture and the mask named by the screen's arguments. */
suspend fun LoadInputImages(inputImagePath: String, viewModel: SingleSharedViewModel, maskImagePath: String) =
    loadInputImages(inputImagePath, viewModel, maskImagePath)

/** The job form of LoadInputImages that the screens hand to launch. */
class LoadInputImages(
    private val inputImagePath: String,
    private val viewModel: SingleSharedViewModel,
    private val maskImagePath: String,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    // The scope is ignored; the call only forwards the stored arguments.
    override suspend fun invoke(scope: CoroutineScope) = loadInputImages(inputImagePath, viewModel, maskImagePath)
}
