/*
 * Adds a newly produced bitmap to the gallery collections and selects it. It first emits a
 * captions-progress state, then either inserts a new collection at the front built from the
 * current screen state, or prepends the image to an existing collection. Finally it asks the view
 * model to select the new item.
 */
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
    viewModel.uiState.emit(viewModel.currentState.value.copy(
        progress = Pair(false, "CAPTIONS_GENERATING"),
        seed = if (!viewModel.subscriptionListener.isSubscribed()) null else viewModel.currentState.value.seed
    ))

    if (isCurrent) {
        val imageList = viewModel.collections
        val state = viewModel.currentState.value

        // Inserting at index 0 puts the new collection first, which is why the selection below
        // uses collection index 0.
        imageList.add(
            0,
            ImagesCollection(
                mutableStateListOf(
                    GeneratedImage(bitmap, bitmap, 0x2800)
                ),
                state.prompt,
                state.negativePrompt,
                state.selectedStyleId, null, 0,
                state.selectedAspectRatio,
                state.seed, 0f,
                state.cfgStrength, 0f,
                state.melbeRaImageBitmap,
                state.melbeRaMaskBitmap,
                state.melbeRaImagePath,
                state.melbeRaMaskPath,
                "Collection",
                false, 0x530
            )
        )
        viewModel.selectImage(SelectedImage(0, 0, 0, 7))
    } else {
        // The image is prepended, so it becomes item 0 of that collection, and an out-of-range
        // collectionIndex throws here.
        viewModel.collections[collectionIndex].generatedImagesList.add(
            0,
            GeneratedImage(bitmap, bitmap, 0x2800)
        )
        viewModel.collections[collectionIndex] =
            ImagesCollection.copy(viewModel.collections[collectionIndex], 0, 0, 0x7FFFF)
        // Unlike the current branch, the selection points at the updated collection instead of
        // index 0.
        viewModel.selectImage(
            SelectedImage(
                collectionIndex,
                0, 0, 4
            )
        )
    }
}
