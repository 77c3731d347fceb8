package com.garrinix.presentation.common.components

import androidx.lifecycle.ViewModel
import kotlin.jvm.internal.l_2
import o7.c_2

class ImagePreviewViewModel : ViewModel() {
    init {
        // Runs once per instance, when the ViewModel is constructed.
        l_2.Y0(c_2.I(0, null, 7))
    }
}
