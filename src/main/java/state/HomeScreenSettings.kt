package state

/**
 * The prompt generator's result: whether a prompt is being made from the picture, the prompt made,
 * and the message of a failure.
 */
data class HomeScreenSettings(
    val loading: Boolean = false,
    val prompt: String = "",
    val error: String? = null,
) : option.OptionItem {
    /** The text the dialog's button takes into the prompt field: the prompt made. */
    override val value: String get() = prompt

    val isGenerating: Boolean get() = loading

    val isGenerated: Boolean get() = !loading && prompt.isNotEmpty()

    val generatedPrompt: String get() = prompt
}
