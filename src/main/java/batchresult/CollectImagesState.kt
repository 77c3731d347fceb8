/*
 * Reads the selected-images string from the view model's saved state and hands each event of the
 * repository's image flow to handleEventState.
 */
package batchresult

import com.prinolix.batch_upscale.ui.btachresult.BatchUpScaleResultViewModel
import kotlinx.coroutines.flow.collectLatest

private suspend fun collectImagesState(vm: BatchUpScaleResultViewModel) {
    val images = vm.savedStateHandle.get<String>("selectedImages") ?: ""
    // With collectLatest, a new event cancels unfinished handling of the previous one.
    vm.repository.fetchImages(images).collectLatest { event ->
        handleEventState(event, vm)
    }
}
