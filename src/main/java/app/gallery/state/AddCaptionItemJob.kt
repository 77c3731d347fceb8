package app.gallery.state

import android.graphics.Bitmap
import androidx.compose.runtime.mutableStateListOf
import app.imagegen.GeneratedImage
import app.imagegen.ImagesCollection
import app.result3.SelectedImage
import com.garrinix.presentation.common.screens.shared_view_model.SingleSharedViewModel

internal suspend fun addCaptionItem(
    viewModel: SingleSharedViewModel,
    isCurrent: Boolean,
    bitmap: Bitmap,
    collectionIndex: Int
) {
    // Non-subscribers have the seed cleared to null before the caption item is added.
    viewModel.uiState.emit(viewModel.currentState.value.copy(
        error = Pair(false, "CAPTIONS_GENERATING"),
        seed = if (!viewModel.subscriptionListener.isSubscribed()) null else viewModel.currentState.value.seed
    ))

    if (isCurrent) {
        val imageList = viewModel.collections
        val state = viewModel.currentState.value

        // Inserting at index 0 shifts every existing collection index up by one.
        imageList.add(
            0,
            ImagesCollection(
                generatedImagesList = mutableStateListOf(
                    GeneratedImage(bitmap = bitmap, oldBitmap = bitmap)
                ),
                prompt = state.prompt,
                negativePrompt = state.negativePrompt,
                selectedStyleId = state.selectedStyleId,
                selectedAspectRatio = state.selectedAspectRatio,
                seed = state.seed,
                cfgStrength = state.cfgStrength,
                drasaRia = state.melbeRaImageBitmap,
                imageMask = state.melbeRaMaskBitmap,
                drasaRiaPath = state.melbeRaImagePath,
                imageMaskPath = state.melbeRaMaskPath,
                selectedStyleName = "Collection",
                highResToggle = false
            )
        )
        // The new collection sits at index 0, which the default selection points to.
        viewModel.selectImage(SelectedImage())
    } else {
        // The new image goes first in the collection, matching imageIndex 0 below.
        viewModel.collections[collectionIndex].generatedImagesList.add(
            0,
            GeneratedImage(bitmap = bitmap, oldBitmap = bitmap)
        )
        // Storing a copy writes that index in the list, since the add above only changed the inner
        // list.
        viewModel.collections[collectionIndex] =
            viewModel.collections[collectionIndex].copy()
        viewModel.selectImage(
            SelectedImage(
                collectionIndex = collectionIndex,
                imageIndex = 0
            )
        )
    }
}
