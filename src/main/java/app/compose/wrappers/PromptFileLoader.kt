/*
 * Starts prompt generation for one file and hands each emitted value to a
 * GeneratedPromptCollector, suspending until the flow completes.
 */
package app.compose.wrappers

import com.renlalio.presentation.text.screens.promp_generator.PromptGeneratorViewModel
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class PromptFileLoader(
    private val promptViewModel: PromptGeneratorViewModel,
    private val file: File,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val flow = promptViewModel.generateUseCase.invoke(file)
        // collectLatest cancels the collector's work on an older value as soon as a newer one is
        // emitted.
        flow.collectLatest(GeneratedPromptCollector(promptViewModel, null))
    }
}
