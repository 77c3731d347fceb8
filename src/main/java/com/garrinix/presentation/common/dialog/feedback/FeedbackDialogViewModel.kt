/*
 * Holds the feedback dialog's state in a Compose state holder, so reads during composition
 * recompose when it changes. Construction fills the three fixed options at once. resetFeedback
 * reloads them and returns the selection, flags and message to the hidden starting values. Every
 * write copies the current state and replaces the whole value.
 */
package com.garrinix.presentation.common.dialog.feedback

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import dialog.feedback.FeedbackOption
import dialog.feedback.FeedbackUiState

class FeedbackDialogViewModel : ViewModel() {
    internal val uiState: MutableState<FeedbackUiState> = mutableStateOf(
        FeedbackUiState(
            options = emptyList(),
            selectedOption = FeedbackOption(),
            isLoading = false,
            isSubmitted = false,
            isError = false,
            message = "",
            isVisible = false
        )
    )

    init {
        loadFeedbackOptions()
    }

    fun loadFeedbackOptions() {
        val options = listOf(
            *arrayOf(
                FeedbackOption(1, "Result is not accurate", false),
                FeedbackOption(2, "Inappropriate Content", false),
                FeedbackOption(3, "Other", false)
            )
        )
        uiState.value = getUiState().copy(options = options)
    }

    fun resetFeedback() {
        // Options are reloaded first so the copy below keeps them while every other field goes
        // back to its starting value.
        loadFeedbackOptions()
        uiState.value = getUiState().copy(
            selectedOption = FeedbackOption(),
            isLoading = false,
            isSubmitted = false,
            isError = false,
            message = "",
            isVisible = false
        )
    }

    fun getUiState(): FeedbackUiState = uiState.value
}
