/*
 * Builds a text-to-image request from the shared view model's state, passes it to the view model's
 * chatGPTRepo as a function call and returns whatever that call returns. When simpleRequest is
 * true, the prompt, model, aspect ratio, seed, style and steps come from the current image state.
 * Otherwise most of them come from the selected image at index, and the seed is null. The style
 * list, the aspect ratio list and cfgStrength always come from the image state.
 */
package app.gallery.state

import com.garrinix.presentation.common.screens.shared_view_model.SingleSharedViewModel
import app.logging.LogForest
import app.logging.LogTree
import imagepayload.TextToImagePayload
import app.imagegen.AspectRatio
import app.imagegen.Style

suspend fun buildGenerationRequest(
    viewModel: SingleSharedViewModel,
    simpleRequest: Boolean,
    index: Int
): Any {
    val checkForTextToImageAPICall = viewModel.chatGPTRepo
    val n = viewModel.image
    val j = viewModel

    // The tags are joined with ", ", so ["a","b"] gives "a, b"; an empty tag list gives "", and
    // the prompt then ends in ", ".
    val payload: String = n.value.tagsList.joinToString(", ")

    LogForest.defaultTree.setTag("saad")
    // the message is built but not handed to the logger
    "getTextToImagePayload: $payload"
    LogTree.logPrimary()

    // The state is read only when this local function runs on the last line, after the logging
    // calls, so it reflects the view model at that moment.
    suspend fun getTextToImagePayload(): Any {

        // The arguments are positional, so their order must match the payload's constructor.
        return checkForTextToImageAPICall(
            TextToImagePayload(
                if(simpleRequest)n.value.prompt + ", " + payload else j._selectedImages[index].prompt + ", " + payload,
                if(simpleRequest)n.value.negativePrompt else j._selectedImages[index].negativePrompt,
                if(simpleRequest)n.value.selectedModel?.id else j._selectedImages[index].selectedModel?.id,
                if(simpleRequest)n.value.aspectRatioList[n.value.selectedAspectRatio] as AspectRatio else n.value.aspectRatioList[j._selectedImages[index].selectedAspectRatioIndex] as AspectRatio,
                if(simpleRequest)n.value.seed else null,
                n.value.cfgStrength,
                if(simpleRequest)(n.value.stylesList as List<Style>).firstOrNull {
                    // The first style whose id matches supplies initPrompt; when nothing matches,
                    // "" is used.
                    it.id == n.value.selectedStyleId
                }?.initPrompt ?: "" else (n.value.stylesList as List<Style>).firstOrNull {
                    it.id == j._selectedImages[index].selectedStyleId
                }?.initPrompt ?: "",
                if(simpleRequest)(n.value.stylesList as List<Style>).firstOrNull {
                    // The same lookup supplies negInitPrompt, again falling back to "".
                    it.id == n.value.selectedStyleId
                }?.negInitPrompt ?: "" else (n.value.stylesList as List<Style>).firstOrNull {
                    it.id == j._selectedImages[index].selectedStyleId
                }?.negInitPrompt ?: "",
                if(simpleRequest)n.value.highResToggle else j._selectedImages[index].highResToggle,
                0,
                if(simpleRequest)n.value.steps else j._selectedImages[index].steps
            )
        )
    }

    return getTextToImagePayload()
}
