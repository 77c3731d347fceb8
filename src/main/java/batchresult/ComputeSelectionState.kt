/*
 * Saves every image not yet downloaded, sends whether any image is saved on saveResultChannel,
 * then marks the state downloaded and clears saveJob. isLoading is raised before the loop and
 * lowered after.
 */
package batchresult

import android.graphics.BitmapFactory
import com.prinolix.batch_upscale.ui.btachresult.BatchUpScaleResultViewModel

private suspend fun computeSelectionState(vm: BatchUpScaleResultViewModel) {
    // An earlier completed run sets isDownloaded, so images are not saved twice.
    if (vm._uiState.value.isDownloaded) return
    // The compareAndSet loop retries until the copy is written over an unchanged value, so a
    // concurrent state update is not lost.
    while (true) {
        val curr = vm._uiState.value
        if (vm._uiState.compareAndSet(
                curr, curr.copy(
                    isLoading = true
                )
            )
        ) break
    }
    vm.images.forEach { model ->
        if (!model.downloaded) {
            val bitmap = BitmapFactory.decodeFile(model.image)
            val info = vm.saveImageUseCase.saveBitmap(bitmap)
            // info.first flags success and info.second holds the saved uri; a failed image stays
            // unsaved.
            if (info.first) {
                model.downloaded = true
                model.savedImageUri = info.second
            }
        }
    }
    // Images saved before this call also count toward anySaved.
    val anySaved = vm.images.any { it.downloaded }
    vm.saveResultChannel.send(anySaved)
    while (true) {
        val curr = vm._uiState.value
        if (vm._uiState.compareAndSet(
                curr, curr.copy(
                    isDownloaded = true,
                    isLoading = false
                )
            )
        ) break
    }
    vm.saveJob = null
}
