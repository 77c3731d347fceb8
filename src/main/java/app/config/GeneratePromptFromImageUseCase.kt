package app.config

import app.art.repository.PromptFromImageCoroutine
import app.result2.ErrorResult
import app.result2.SuccessResult
import kotlinx.coroutines.flow.Flow
import settings.SettingsHolder
import state.HomeScreenSettings
import java.io.File

/**
 * Makes a prompt from a picture through the image API (/android/generations/image): invoke gives
 * the request's states as they come, generate waits for the outcome.
 */
class GeneratePromptFromImageUseCase(private val service: SettingsHolder) {
    operator fun invoke(file: File): Flow<Any?> = PromptFromImageCoroutine(service, file)()

    suspend fun generate(file: File): HomeScreenSettings {
        var result = HomeScreenSettings(loading = true)
        invoke(file).collect { state ->
            when (state) {
                is SuccessResult -> result = HomeScreenSettings(prompt = state.data?.toString().orEmpty())
                is ErrorResult -> result = HomeScreenSettings(error = state.error)
            }
        }
        // A request that ended with neither a prompt nor an error message made nothing.
        return if (result.loading) HomeScreenSettings(error = "No prompt") else result
    }
}
