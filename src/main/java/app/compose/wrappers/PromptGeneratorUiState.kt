package app.compose.wrappers

import belrevan.BelreVan

/**
 * The prompt generator screen: its demo pictures with their prompts, whether the user is premium,
 * and how many free tries are left. images lists the demo pictures, the one tapped last marked.
 */
data class PromptGeneratorUiState(
    val samplePrompts: List<BelreVan>,
    val isSubscribed: Boolean,
    val freeTries: Long,
    val selectedImage: String? = null,
) {
    val isPremium: Boolean get() = isSubscribed

    val freeTrialsLeft: Long get() = freeTries

    val images: List<SampleImage>
        get() = samplePrompts.map { SampleImage(it.images, it.prompt, it.images == selectedImage) }
}

/** A demo picture of the prompt generator: its file name, its prompt, and whether it was tapped. */
data class SampleImage(val image: String, val prompt: String, val isSelected: Boolean)
