/*
 * Builds the saved-screen state once, at creation, by reading the "savedImageUri" argument and
 * storing it as a Uri in editedUri.
 */
package com.framework.ui.saved

import androidx.compose.runtime.mutableStateOf
import androidx.core.net.toUri
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import saved.BatchSavedState

class BatchSavedViewModel(
    savedStateHandle: SavedStateHandle
):ViewModel(){

    val state = mutableStateOf(BatchSavedState())

    init {
        // A missing key becomes an empty string, so absent and empty values both leave editedUri
        // at its default.
        val savedImageUri = savedStateHandle.get<String>("savedImageUri")?:""
        if(savedImageUri.isNotEmpty()) {
            state.value = state.value.copy(editedUri = savedImageUri.toUri())
        }
    }


}
