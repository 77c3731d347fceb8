package com.framework

import androidx.compose.runtime.mutableStateOf
import android.net.Uri
import androidx.lifecycle.ViewModel
import state.GlobalState
import java.io.File

class GlobalViewModel() : ViewModel() {

    val state = mutableStateOf(
        GlobalState()
    )

    fun updateSource(file: File? = null, string: String? = null) {
        if (file != null) {
            state.value = state.value.copy(file = file)
        }
        if (string != null) {
            state.value = state.value.copy(text = string)
        }
        // Loading is set to true on every call, even when both arguments are null and nothing else
        // changes.
        state.value = state.value.copy(loading = true)
    }

    /** The prompt dialog was closed: nothing is shown any more. */
    fun applyChanges() {
        state.value = state.value.copy(loading = false)
    }

    /** Forgets the picked picture. */
    fun reset() {
        state.value = GlobalState()
    }

    /** A demo picture was tapped: the prompt dialog shows it. */
    fun generatePromptImage(uri: Uri) {
        state.value = state.value.copy(prompt = uri, loading = true)
    }
}
