/*
 * Saves the selected image's bitmap together with its collection's prompt and style details
 * through viewModel.saveImage.
 */
package app.gallery.state

import app.result3.SelectedImage
import com.garrinix.presentation.common.screens.shared_view_model.SingleSharedViewModel
import app.imagegen.Style

suspend fun SaveImageLambda(viewModel: SingleSharedViewModel, remixSource: SelectedImage) =
    remixSource.run {
        // Style lookups use getOrNull, so a selectedStyleId outside stylesList gives an empty
        // initPrompt and a null id instead of throwing; for example, id 5 with three styles yields
        // "" and null.
        viewModel.saveImage(
            viewModel.run {
                imagesCollections[collectionIndex].prompt
            },
            viewModel.run {
                (viewModel.run { uiState.value.stylesList }.getOrNull(
                    imagesCollections[collectionIndex].selectedStyleId
                ) as Style?)?.initPrompt
            } ?: "",
            viewModel.run {
                (viewModel.run { uiState.value.stylesList }.getOrNull(
                    imagesCollections[collectionIndex].selectedStyleId
                ) as Style?)?.id
            },
            viewModel.run {
                (imagesCollections[collectionIndex].generatedImagesList[imageIndex] as app.imagegen.GeneratedImage).bitmap
            }
        )
    }
