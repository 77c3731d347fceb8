/*
 * Saves the chosen bitmap on the IO dispatcher while the view model shows loading, then reports a
 * successful save as a SaveSuccess event.
 */
package app.savedscreen

import app.image.BitmapSaver
import com.garrinix.presentation.common.screens.saved.SavedViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class SaveImageJob(
    private val viewModel: SavedViewModel,
    private val saveImage: SaveImage,
) {
    suspend operator fun invoke() {
        // Loading is set before the save starts, so the UI shows it during the IO work; copy keeps
        // the other UI fields unchanged.
        viewModel.uiState.emit(viewModel.uiState.value.copy(isLoading = true))
        val mimeType = saveImage.mimeType
        val resource = saveImage.bitmap
        // The result of subscriptionListener.compose() is read on the caller's context and becomes
        // BitmapSaver's watermark flag.
        val addWatermark = viewModel.subscriptionListener.compose()
        val res: Pair<Boolean, Any?> = withContext(Dispatchers.IO) {
            BitmapSaver(
                mimeType = mimeType,
                holder = viewModel.sessionHelper,
                bitmap = resource,
                addWatermark,
                albumName = "",
            )()
        }
        // Loading is cleared either way; only a successful save emits SaveSuccess, carrying
        // res.second as text.
        viewModel.uiState.emit(viewModel.uiState.value.copy(isLoading = false))
        if (res.first) {
            viewModel.eventFlow.emit(SaveSuccess(res.second.toString()))
        }
    }
}
