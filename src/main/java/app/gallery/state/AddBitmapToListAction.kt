package app.gallery.state

import android.graphics.Bitmap
import androidx.compose.runtime.mutableStateListOf
import app.imagegen.GeneratedImage
import app.imagegen.ImagesCollection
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

        viewModel.mutableUiState.emit(
            viewModel.uiState.value.copy(
                status = Pair(false, "CAPTIONS_GENERATING"),
                seed = if (viewModel.preferences.isDarkMode()) viewModel.uiState.value.seed else null,
            )
        )

        if (append) { // create new list
            viewModel.imageCollections.add(
                0, ImagesCollection(
                    generatedImagesList = mutableStateListOf(
                        GeneratedImage(
                            displayLowRes = bitmap,
                            displayed = bitmap
                        )
                    ),
                    prompt = viewModel.uiState.value.prompt,
                    negativePrompt = viewModel.uiState.value.negativePrompt,
                    styleId = viewModel.uiState.value.styleId,
                    aspectRatio = viewModel.uiState.value.aspectRatio,
                    seed = viewModel.uiState.value.seed, upscaled = viewModel.uiState.value.upscaled,
                    model = viewModel.uiState.value.model,
                    inferenceSteps = viewModel.uiState.value.inferenceSteps,
                    groupName = if (viewModel.uiState.value.styleId >= 0) viewModel.uiState.value.artiSelectionList.first { ss -> ss.incrementalId == viewModel.uiState.value.styleId }.name else "Collection",
                    guidanceScale = viewModel.uiState.value.guidanceScale
                )
            )
            viewModel.selectImage(SelectedImage())
            viewModel.mutableUiState.emit(viewModel.uiState.value.copy(progress = 0))

        } else {  // add to already existing list
            viewModel.imageCollections[index].generatedImagesList.add(
                0, GeneratedImage(
                    displayLowRes = bitmap,
                    displayed = bitmap
                )
            )
            viewModel.selectImage(SelectedImage(index = index, 0))
        }
    }
}
