package com.renlalio.presentation.text.screens.promp_generator

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.compose.wrappers.PromptGeneratorUiState
import app.config.GeneratePromptFromImageUseCase
import app.config.PromptDemoImagesLoader
import app.settings2.AppSettings
import app.logging.a_2
import app.logging.b_2
import text.regex.o_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import net.brimeza.SubscriptionListener
import ad.webview.f0_2
import state.HomeScreenSettings
import java.io.File

class PromptGeneratorViewModel(
    private val prefs: AppSettings,
    subscriptionListener: SubscriptionListener,
    private val getPromptGenSamplesUseCase: PromptDemoImagesLoader,
    private val generatePromptFromImageUseCase: GeneratePromptFromImageUseCase,
) : ViewModel() {
    /**
     * Starts with no samples, not subscribed and zero tries until init replaces these fields.
     */
    val promptState: MutableState<PromptGeneratorUiState> = mutableStateOf(
        PromptGeneratorUiState(samplePrompts = emptyList(), isSubscribed = false, freeTries = 0L)
    )
    private val _samplesState: MutableState<HomeScreenSettings> = mutableStateOf(HomeScreenSettings())
    val samplesState: HomeScreenSettings get() = _samplesState.value

    init {
        val freeTries = f0_2.s().c("Prompt_Generator_Free_Tries")
        val limit = prefs.freeTries
        // Never negative: 5 tries against a limit of 3 gives 2, and 2 against 3 gives 0.
        promptState.value = promptState.value.copy(
            freeTries = if (freeTries >= limit) freeTries - limit else 0,
            isSubscribed = subscriptionListener.isSubscribed()
        )
        // samplePrompts stays an empty list until this load finishes.
        viewModelScope.launch {
            val dbSamplePrompts = getPromptGenSamplesUseCase.getImages()
            promptState.value = promptState.value.copy(
                samplePrompts = dbSamplePrompts,
            )
        }
    }

    fun generatePromptFromFile(file: File) {
        val logger = b_2.a
        logger.e("PGRepoImpl")
        file.absolutePath
        a_2.a()
        val ext = o_2.C1('.', file.name, "")
        logger.e("PGRepoImpl")
        "Extension: $ext"
        a_2.a()
        // The generation call runs off the main thread.
        viewModelScope.launch(Dispatchers.IO) {
            // The result replaces the whole settings value rather than merging into it.
            _samplesState.value = generatePromptFromImageUseCase.generate(file)
        }
    }
}
