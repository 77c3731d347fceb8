package batchresult

import batch.BatchResultUiModel

// The names the save helpers of this package read and change the result state by.

/** Every picture of the batch is saved. */
val ResultViewModelState.isDownloaded: Boolean get() = allImagesSaved

val ResultViewModelState.selectedImage: BatchResultUiModel get() = selectedImageModel

/** A copy with the given loading flag, list, selection and saved flag; the rest is kept. */
fun ResultViewModelState.copy(
    isLoading: Boolean = this.isLoading,
    imageList: List<BatchResultUiModel> = imagesList,
    selectedImage: BatchResultUiModel = selectedImageModel,
    isDownloaded: Boolean = allImagesSaved,
): ResultViewModelState =
    ResultViewModelState.copy(this, isLoading, imageList, selectedImage, null, null, false, isDownloaded, false, 8 or 16 or 32 or 128)
