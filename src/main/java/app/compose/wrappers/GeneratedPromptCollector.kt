package app.compose.wrappers

import app.result2.ErrorResult
import app.result2.StatusState
import app.result2.SuccessResult
import com.renlalio.presentation.text.screens.promp_generator.PromptGeneratorViewModel
import state.HomeScreenSettings

/**
 * Turns each state of an image-to-prompt request into the view model's result: loading when it
 * starts, the prompt or the failure when it ends.
 */
internal class GeneratedPromptCollector(
    private val viewModel: PromptGeneratorViewModel,
    private val unused: Any?,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?) {
        when (value) {
            StatusState.Started -> viewModel.prompts.value = HomeScreenSettings(loading = true)
            is SuccessResult -> viewModel.prompts.value = HomeScreenSettings(prompt = value.data?.toString().orEmpty())
            is ErrorResult -> viewModel.prompts.value = HomeScreenSettings(error = value.error)
            StatusState.Finished -> viewModel.prompts.value = viewModel.prompts.value.copy(loading = false)
        }
    }
}
