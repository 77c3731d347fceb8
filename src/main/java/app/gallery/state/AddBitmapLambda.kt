/*
 * Attaches a newly generated variation bitmap to the image picked by a SelectedImage, updating the
 * shared view model in order: progress state, the image's variation list and collection, the
 * expanded flag, then a success event.
 */
package app.gallery.state

import android.graphics.Bitmap
import app.imagegen.GeneratedImage
import app.imagegen.ImagesCollection
import app.result3.SelectedImage
import com.garrinix.presentation.common.screens.shared_view_model.SingleSharedViewModel

suspend fun AddBitmapLambda(
    viewModel: SingleSharedViewModel,
    imageResult: SelectedImage,
    generatedBitmap: Bitmap,
) =
    imageResult.run {
        // Emitted first; the bitmap is then inserted at index 0 of variateImages, so the newest
        // variation leads the list.
        viewModel.mutableUiState.emit(
            viewModel.uiState.value.copy(
                progress = Pair(false, "CAPTIONS_GENERATING"),
            )
        )
        (viewModel.imagesCollections[collectionIndex].generatedImagesList[imageIndex] as GeneratedImage).variateImages.add(
            0,
            GeneratedImage(
                generatedBitmap,
                generatedBitmap, 0x2800
            )
        )
        // Store a fresh copy so the snapshot list registers the change
        viewModel.imagesCollections[collectionIndex] = ImagesCollection.copy(viewModel.imagesCollections[collectionIndex], 0, 0, 0x7FFFF)
        // Checks the collection just stored, and expands only when the flag is false.
        if (!(viewModel.imagesCollections[collectionIndex].generatedImagesList[imageIndex] as GeneratedImage).variateResultsExpanded) {
            viewModel.expandVariateResults(this)
        }
        viewModel.events.emit(GalleryEvent.GenerateVariateSuccess(this.run {
            SelectedImage.copy(this, 0, 0, 0, 3)
        }))
    }
