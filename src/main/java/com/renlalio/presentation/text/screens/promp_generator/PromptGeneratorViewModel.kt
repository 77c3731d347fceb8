/*
 * Drives the prompt generator screen through two Compose state holders. promptState carries free
 * tries, the subscription flag, sample prompts and the selected image. prompts carries the
 * generated result, also read through samplesState. At construction the remaining free tries come
 * from a remote config limit minus a stored count, and sample images load in the view model scope.
 * A picture file, passed directly or through a global state update, is handed to the generate use
 * case or to PromptFileLoader on the IO dispatcher.
 */
package com.renlalio.presentation.text.screens.promp_generator

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.compose.wrappers.FreeTriesRefreshJob
import app.compose.wrappers.PromptFileLoader
import app.compose.wrappers.PromptGeneratorUiState
import state.GlobalState
import app.config.GeneratePromptFromImageUseCase
import app.config.PromptDemoImagesLoader
import app.settings2.AppSettings
import app.logging.LogTree
import app.logging.LogForest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import net.brimeza.SubscriptionListener
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import state.HomeScreenSettings
import java.io.File

class PromptGeneratorViewModel(
    val prefs: AppSettings,
    subscriptionListener: SubscriptionListener,
    val samplesUseCase: PromptDemoImagesLoader,
    val generateUseCase: GeneratePromptFromImageUseCase,
) : ViewModel() {
    val promptState: MutableState<PromptGeneratorUiState> = mutableStateOf(
        PromptGeneratorUiState(samplePrompts = emptyList(), isSubscribed = false, freeTries = 0L)
    )
    val prompts: MutableState<HomeScreenSettings> = mutableStateOf(HomeScreenSettings())
    val samplesState: HomeScreenSettings get() = prompts.value

    init {
        val freeTries = FirebaseRemoteConfig.getInstance().getLong("Prompt_Generator_Free_Tries")
        val limit = prefs.freeTries
        // Remaining tries never go below zero: with a remote limit of 5 and 3 used this gives 2,
        // and with a limit of 3 and 5 used it gives 0.
        promptState.value = promptState.value.copy(
            freeTries = if (freeTries >= limit) freeTries - limit else 0,
            isSubscribed = subscriptionListener.isSubscribed()
        )
        // Samples arrive asynchronously, so samplePrompts stays empty until getImages returns.
        viewModelScope.launch {
            val dbSamplePrompts = samplesUseCase.getImages()
            promptState.value = promptState.value.copy(
                samplePrompts = dbSamplePrompts,
            )
        }
    }

    fun generatePromptFromFile(file: File) {
        val logger = LogForest.defaultTree
        logger.setTag("PGRepoImpl")
        file.absolutePath
        LogTree.logPrimary()
        val ext = file.name.substringAfterLast('.', "")
        logger.setTag("PGRepoImpl")
        "Extension: $ext"
        LogTree.logPrimary()
        // Generation runs on the IO dispatcher, and its result replaces the whole prompts value.
        viewModelScope.launch(Dispatchers.IO) {
            prompts.value = generateUseCase.generate(file)
        }
    }

    /** A demo picture tapped: its prompt is shown after a short wait, which uses a free try. */
    fun setPrompt(image: String) {
        promptState.value = promptState.value.copy(selectedImage = image)
        // A sample matches when the tapped path ends with a slash and its image name. So
        // "a/cat.png" matches "cat.png" but "a/bigcat.png" does not, and no match leaves only the
        // selection changed.
        val sample = promptState.value.images.firstOrNull { image.endsWith("/" + it.image) } ?: return
        viewModelScope.launch { FreeTriesRefreshJob(this@PromptGeneratorViewModel, sample.prompt)(this) }
    }

    /** Whether the free tries allow one more prompt, and the count left after those used. */
    fun refreshFreeTries() {
        val freeTries = FirebaseRemoteConfig.getInstance().getLong("Prompt_Generator_Free_Tries")
        val used = prefs.freeTries
        promptState.value = promptState.value.copy(freeTries = if (freeTries >= used) freeTries - used else 0)
    }

    /** A picture came back from the gallery: a prompt is made from it. */
    fun onGlobalStateChanged(globalState: GlobalState) {
        val file = globalState.imageFile ?: return
        // Nothing starts without an image file, or when showResult is false.
        if (globalState.showResult) viewModelScope.launch(Dispatchers.IO) { PromptFileLoader(this@PromptGeneratorViewModel, file)(this) }
    }

    fun tryAgain(globalState: GlobalState) {
        // The old result is cleared before the same global state runs again, so the screen stops
        // showing it.
        prompts.value = HomeScreenSettings()
        onGlobalStateChanged(globalState)
    }

    fun hideGlobalState() {
        prompts.value = HomeScreenSettings()
        promptState.value = promptState.value.copy(selectedImage = null)
    }
}
