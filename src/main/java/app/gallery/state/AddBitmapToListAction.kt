/*
 * Records a newly generated bitmap in the shared view model and then selects it. The bitmap
 * becomes either the only image of a new collection at the front of imageCollections, or the first
 * image of an existing collection.
 */
package app.gallery.state

import android.graphics.Bitmap
import androidx.compose.runtime.mutableStateListOf
import app.imagegen.GeneratedImage
import app.imagegen.ImagesCollection
import app.imagegen.Style
import app.result3.SelectedImage
import com.garrinix.presentation.common.screens.shared_view_model.SingleSharedViewModel

/**
 * Adds an image to the list.
 */
internal class AddBitmapToListAction(
    private val viewModel: SingleSharedViewModel,
    private val append: Boolean,
    private val bitmap: Bitmap,
    private val index: Int,
) {

    suspend operator fun invoke() {

        // Marks progress as not running with the caption key. The seed is kept only when
        // preferences.isDarkMode() returns true; otherwise it is cleared to null.
        viewModel.mutableUiState.emit(
            viewModel.uiState.value.copy(
                progress = Pair(false, "CAPTIONS_GENERATING"),
                seed = if (viewModel.preferences.isDarkMode()) viewModel.uiState.value.seed else null,
            )
        )

        if (append) { // create new list
            // The new collection's settings are copied from the current UI state. Its name is the
            // selected style's name when selectedStyleId is 0 or more, else "Collection". If no
            // style in stylesList has that incrementalId, first throws NoSuchElementException.
            viewModel.imageCollections.add(
                0, ImagesCollection(
                    mutableStateListOf(
                        GeneratedImage(
                            bitmap,
                            bitmap, 0x2800
                        )
                    ),
                    viewModel.uiState.value.prompt,
                    viewModel.uiState.value.negativePrompt,
                    viewModel.uiState.value.selectedStyleId,
                    viewModel.uiState.value.selectedModel, 0,
                    viewModel.uiState.value.selectedAspectRatio,
                    viewModel.uiState.value.seed, 0f,
                    viewModel.uiState.value.cfgStrength,
                    viewModel.uiState.value.steps, null, null, null, null,
                    if (viewModel.uiState.value.selectedStyleId >= 0) (viewModel.uiState.value.stylesList as List<Style>).first { ss -> ss.incrementalId == viewModel.uiState.value.selectedStyleId }.name else "Collection",
                    viewModel.uiState.value.highResToggle, 0x1E120
                )
            )
            // Points the selection at the first image of the collection just inserted at position
            // 0.
            viewModel.selectImage(SelectedImage(0, 0, 0, 7))
            viewModel.mutableUiState.emit(viewModel.uiState.value.copy(progress = Pair(false, "")))

        } else {  // add to already existing list
            // index must be a valid position in imageCollections. Inserting at 0 makes the bitmap
            // that collection's first image, which the selection below targets.
            viewModel.imageCollections[index].generatedImagesList.add(
                0, GeneratedImage(
                    bitmap,
                    bitmap, 0x2800
                )
            )
            // Unlike the append branch, this branch leaves progress as set at the start.
            viewModel.selectImage(SelectedImage(index, 0, 0, 4))
        }
    }
}
