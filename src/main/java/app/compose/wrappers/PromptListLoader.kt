/*
 * Fetches the sample prompts from the samples use case and stores them in the view model's prompt
 * state, keeping that state's other fields.
 */
package app.compose.wrappers

import com.renlalio.presentation.text.screens.promp_generator.PromptGeneratorViewModel
import kotlinx.coroutines.CoroutineScope
import app.logging.LogForest
import app.logging.LogTree

internal class PromptListLoader(
    private val promptViewModel: PromptGeneratorViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // If getImages throws, invoke ends here and promptState keeps its previous sample list.
        val list = promptViewModel.samplesUseCase.getImages()
        LogForest.tag("PGVM")
        list.size
        LogTree.clearForest()
        val it = promptViewModel.promptState
        it.value = it.value.copy(samplePrompts = list)
    }
}
