/*
 * Builds a remix request from either the live UI state or a stored collection, passes it to the
 * view model's generator and returns the generator's result unchanged.
 */
package app.gallery.state

import imagepayload.RemixImagePayload
import com.garrinix.presentation.common.screens.shared_view_model.SingleSharedViewModel
import java.io.File
import app.imagegen.Style

class RequestRemixImage(
    private val viewModel: SingleSharedViewModel,
    private val isCurrent: Boolean,
    private val index: Int,
) {
    suspend operator fun invoke(): Any? {
        val list = viewModel.imagesList
        val uiState = viewModel.uiState
        val generator = viewModel.generator
        val prompt = if (isCurrent) uiState.value.prompt else list[index].prompt
        // Missing collection entries fall back to the current UI state
        val item = if (isCurrent) null else list.getOrNull(index)
        // Each field takes the stored collection's value and falls back to the UI state when the
        // item or that field is null. For example, a null stored strength uses
        // uiState.remixStrength.
        val strength = item?.strength ?: uiState.value.remixStrength
        // This throws when neither the item nor the UI state holds an image; the same holds for
        // the path below.
        val image = (item?.drasaRia ?: uiState.value.melbeRaImageBitmap)!!
        val cfg = item?.cfgStrength ?: uiState.value.cfgStrength
        val negativePrompt = item?.negativePrompt ?: uiState.value.negativePrompt
        val path = (item?.drasaRiaPath ?: uiState.value.melbeRaImagePath)!!
        // A stored collection is always remixed with a null seed.
        val seed = if (isCurrent) uiState.value.seed else null
        val styleId = if (isCurrent) uiState.value.selectedStyleId else list[index].selectedStyleId
        // If no style matches, both init prompts become empty strings.
        val style = (uiState.value.stylesList as List<Style>).firstOrNull { it.incrementalId == styleId }
        val initPrompt = style?.initPrompt ?: ""
        val initNegativePrompt = style?.negInitPrompt ?: ""
        // This comes from the current UI mode even for stored collections, with "openpose" used
        // when no mode is selected.
        val modelName = uiState.value.selectedMode?.parameter ?: "openpose"
        val modelId = if (isCurrent) uiState.value.selectedModel?.id else list[index].selectedModel?.id
        val payload = RemixImagePayload(
            prompt,
            strength,
            cfg,
            image,
            path,
            File(""),
            seed,
            negativePrompt,
            initPrompt,
            initNegativePrompt,
            modelName,
            modelId,
            0
        )
        return generator(payload)
    }
}
