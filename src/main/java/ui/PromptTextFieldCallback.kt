package ui

import androidx.compose.runtime.MutableState

/** Sets the prompt field's flag to [value]. */
fun PromptTextFieldCallback(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}
