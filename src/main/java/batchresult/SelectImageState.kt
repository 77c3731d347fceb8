/*
 * Saves one chosen image if it is not yet saved, reports the outcome on saveResultChannel, and
 * optionally shares it on the main thread. On success the model and its equal entries in vm.images
 * are marked saved, and the UI state gets the list and selection. isDownloaded is set only once no
 * image is left unsaved.
 */
package batchresult

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.prinolix.batch_upscale.ui.btachresult.BatchUpScaleResultViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import batch.BatchResultUiModel

private suspend fun selectImageState(selectedImageModel: BatchResultUiModel,vm: BatchUpScaleResultViewModel,isShare: Boolean) {
    if (!selectedImageModel.downloaded) {
        val bitmap: Bitmap = BitmapFactory.decodeFile(selectedImageModel.image)
        val imageInfo = vm.saveImageUseCase.saveBitmap(bitmap)
        // A failed save sends false and falls through to the share branch at the end.
        if (!imageInfo.first) {
            vm.saveResultChannel.send(false)
        } else {
            selectedImageModel.downloaded = true
            selectedImageModel.savedImageUri = imageInfo.second
            // mark the matching entry in the image list as saved
            vm.images.forEach { model ->
                if (model == selectedImageModel) {
                    model.downloaded = true
                    model.savedImageUri = imageInfo.second
                }
            }
            vm._uiState.update {
                it.copy(
                    imageList = vm.images,
                    selectedImage = selectedImageModel
                )
            }
            vm.saveResultChannel.send(true)
            if (isShare) {
                withContext(Dispatchers.Main) {
                    // The fresh uri is shared with true; the already-saved path below passes
                    // false.
                    vm.shareUri(imageInfo.second, true)
                }
            }
            // Returns while any image is unsaved. With two of three saved, isDownloaded stays
            // false.
            if (vm.images.any { !it.downloaded }) return

            vm._uiState.update {
                it.copy(
                    isDownloaded = true
                )
            }
            return
        }
    }
    // already saved or saving failed: share the image currently selected in the state
    if (isShare) {
        // The selection in state is used here. After a failed save it was not updated, so it can
        // differ from selectedImageModel.
        val shareUri = vm._uiState.value.selectedImage.savedImageUri
        withContext(Dispatchers.Main) {
            vm.shareUri(shareUri, false)
        }
    }
}
