/*
 * Adds a newly produced bitmap to the view model's gallery list and moves the selection to it. The
 * single invoke first emits a progress state, then takes one of two branches. If isCurrent is
 * true, it builds a new collection from the current UI settings and inserts it at index 0.
 * Otherwise it prepends the bitmap to the existing collection at position, which that branch alone
 * reads.
 */
package app.gallery.state

import android.graphics.Bitmap
import androidx.compose.runtime.mutableStateListOf
import app.imagegen.GeneratedImage
import app.imagegen.ImagesCollection
import app.imagegen.Style
import app.result3.SelectedImage
import com.garrinix.presentation.common.screens.shared_view_model.SingleSharedViewModel

class AddCaptionedImage(
    private val viewModel: SingleSharedViewModel,
    private val isCurrent: Boolean,
    private val bitmap: Bitmap,
    private val position: Int,
) {
    suspend operator fun invoke() {
        val uiStateFlow = viewModel.uiStateFlow
        val uiState = viewModel.uiState
        
        // The seed in the emitted state is kept only while settings.isDarkMode() returns true;
        // otherwise it is set to null.
        uiStateFlow.emit(
            uiState.value.copy(
                progress = Pair(false, "CAPTIONS_GENERATING"),
                seed = if (viewModel.settings.isDarkMode()) uiState.value.seed else null
            )
        )
        if (isCurrent) {
            val list = viewModel.imagesList
            val prompt = uiState.value.prompt
            val negativePrompt = uiState.value.negativePrompt
            val aspectRatio = uiState.value.selectedAspectRatio
            val styleId = uiState.value.selectedStyleId
            val images = mutableStateListOf(GeneratedImage(bitmap, bitmap, 0x2800))
            val photoBitmap = uiState.value.melbeRaImageBitmap
            val photoPath = uiState.value.melbeRaImagePath
            val seed = uiState.value.seed
            val cfgStrength = uiState.value.cfgStrength
            val remixStrength = uiState.value.remixStrength
            // A non-negative selectedStyleId names the collection after the first style with that
            // incrementalId, and first throws if none matches. A negative id gives the fixed name.
            val collectionName = if (uiState.value.selectedStyleId >= 0) {
                (uiState.value.stylesList as List<Style>).first { it.incrementalId == uiState.value.selectedStyleId }.name
            } else {
                "Collection"
            }
            val modeIndex = uiState.value.selectedModeIndex
            val model = uiState.value.selectedModel
            // Inserting at 0 places the new collection first, which is why the selection below
            // points at index 0.
            list.add(
                0, 
                ImagesCollection(
                    images,
                    prompt,
                    negativePrompt,
                    styleId,
                    model,
                    modeIndex,
                    aspectRatio,
                    seed,
                    remixStrength,
                    cfgStrength,
                    0f,
                    photoBitmap,
                    null,
                    photoPath,
                    null,
                    collectionName,
                    false, 0
                )
            )
            viewModel.selectImage(SelectedImage(0, 0, 0, 7))
        } else {
            val list = viewModel.imagesList
            // This throws if position is outside the list.
            list[position].generatedImagesList.add(0, GeneratedImage(bitmap, bitmap, 0x2800))
            // The slot is reassigned with a copy after its image list was changed in place, so the
            // element at position becomes a new object.
            list[position] = ImagesCollection.copy(list[position], 0, 0, 0x7FFFF)
            viewModel.selectImage(SelectedImage(position, 0, 0, 4))
        }
    }
}
