package dialog.feedback

/**
 * State of the feedback dialog on a result: the reasons offered, the chosen one, the typed text
 * and the submit progress.
 */
data class FeedbackUiState(
    val options: List<FeedbackOption> = emptyList(),
    val selectedOption: FeedbackOption = FeedbackOption(),
    val isLoading: Boolean = false,
    val isSubmitted: Boolean = false,
    val isError: Boolean = false,
    val message: String = "",
    val isVisible: Boolean = false,
    val showTextInput: Boolean = false,
    val isSubmitEnabled: Boolean = false,
    val text: String = "",
    val isSubmitting: Boolean = false,
    val showStatus: Boolean = false,
    val isYesSelected: Boolean = false,
    val isNoSelected: Boolean = false,
) {
    val isTextFieldVisible: Boolean
        get() = showTextInput

    val feedbackText: String
        get() = text
}

/**
 * One reason of the feedback dialog; isSelected is flipped in place when the user picks one.
 */
data class FeedbackOption(
    val id: Int = 0,
    val text: String = "",
    var isSelected: Boolean = false,
) {
    val selected: Boolean
        get() = isSelected
}

/** The list rows of the dialog show the options under this name. */
typealias Suggestion = FeedbackOption
