/*
 * Publishes a loading prompt state, waits five seconds, then publishes the chosen prompt and
 * passes the FreeTries count plus one to a preference helper. As a suspend (CoroutineScope) ->
 * Unit it can be handed to launch; its scope argument is unused.
 */
package app.compose.wrappers

import com.renlalio.presentation.text.screens.promp_generator.PromptGeneratorViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class FreeTriesRefreshJob(
    private val promptGeneratorViewModel: PromptGeneratorViewModel,
    private val selectedPrompt: String,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        promptGeneratorViewModel.prompts.value = promptGeneratorViewModel.samplesState.copy(loading = true)
        // If the coroutine is cancelled here, delay throws, so loading stays true and the count
        // step never runs.
        delay(5000L)
        promptGeneratorViewModel.prompts.value =
            promptGeneratorViewModel.samplesState.copy(loading = false, prompt = selectedPrompt)
        val prefs = promptGeneratorViewModel.prefs
        com.bumptech.glide.e_2.r("FreeTries", prefs.freeTries + 1L, prefs.preferences)
    }
}
