package app.gallery.state

import com.garrinix.presentation.common.screens.shared_view_model.SingleSharedViewModel
import logging.LogDispatch
import app.logging.LogForest
import imagepayload.TextToImagePayload

/**
 * When simpleRequest is true, values come from the image state. Otherwise they come from
 * _selectedImages[index], and seed is null. guidanceScale and the aspectRatios list always come
 * from the image state.
 */
suspend fun buildGenerationRequest(
    viewModel: SingleSharedViewModel,
    simpleRequest: Boolean,
    index: Int
): Any {
    val checkForTextToImageAPICall = viewModel.chatGPTRepo
    val n = viewModel.image
    val j = viewModel

    // Tags are appended to the prompt after ", ". For example, prompt "cat" with tags red and soft
    // gives "cat, red, soft". With no tags it gives "cat, ".
    val payload: String = n.value.selectedTags.joinToString(", ")

    LogForest.e("saad")
    // the message is built but not handed to the logger
    "getTextToImagePayload: $payload"
    LogDispatch.log()

    suspend fun getTextToImagePayload(): Any {

        return checkForTextToImageAPICall(
            TextToImagePayload(
                prompt = if(simpleRequest)n.value.prompt + ", " + payload else j._selectedImages[index].prompt + ", " + payload,
                negativePrompt = if(simpleRequest)n.value.negativePrompt else j._selectedImages[index].negativePrompt,
                modelId = if(simpleRequest)n.value.selectedModel?.id else j._selectedImages[index].model?.id,
                aspectRatioId = if(simpleRequest)n.value.aspectRatios[n.value.aspectRatioIndex] else n.value.aspectRatios[j._selectedImages[index].aspectRatioIndex],
                seed = if(simpleRequest)n.value.seed else null,
                guidanceScale = n.value.guidanceScale,
                initPrompt = if(simpleRequest)n.value.styles.firstOrNull {
                    // When no style matches the id, initPrompt and initNegativePrompt are empty
                    // strings.
                    it.id == n.value.selectedStyleId
                }?.initPrompt ?: "" else n.value.styles.firstOrNull {
                    it.id == j._selectedImages[index].styleId
                }?.initPrompt ?: "",
                initNegativePrompt = if(simpleRequest)n.value.styles.firstOrNull {
                    it.id == n.value.selectedStyleId
                }?.initNegativePrompt ?: "" else n.value.styles.firstOrNull {
                    it.id == j._selectedImages[index].styleId
                }?.initNegativePrompt ?: "",
                isHighResolution = if(simpleRequest)n.value.isHighResolution else j._selectedImages[index].isHighResolution,
                steps = if(simpleRequest)n.value.steps else j._selectedImages[index].steps
            )
        )
    }

    // Returns whatever chatGPTRepo returns for the payload.
    return getTextToImagePayload()
}
