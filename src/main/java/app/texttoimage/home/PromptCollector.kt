/*
 * Collects the saved "prompt" value, which starts from an empty string, and hands each value to a
 * new PromptSubmitted(null) handler. collectLatest cancels the previous handling whenever a newer
 * value arrives.
 */
package app.texttoimage.home

import com.renlalio.presentation.text.screens.home.TextToImageHomeViewModel
import kotlinx.coroutines.flow.collectLatest

class PromptCollector(@JvmField val viewModel: TextToImageHomeViewModel) {
    suspend operator fun invoke() {
        viewModel.savedStateHandle.getStateFlow("prompt", "").collectLatest { (PromptSubmitted(null) as suspend (Any?) -> Unit)(it) }
    }
}
