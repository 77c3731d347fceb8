/*
 * A view model with no fields or methods; building it only creates a channel and wraps it as a
 * flow.
 */
package com.garrinix.presentation.common.components

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow

class ImagePreviewViewModel : ViewModel() {
    init {
        Channel<Any>().receiveAsFlow()
    }
}
