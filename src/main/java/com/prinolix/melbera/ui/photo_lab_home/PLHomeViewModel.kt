/*
 * Reads the "imagePath" argument at creation, treating a missing one as an empty path, and decodes
 * that file. A counter starting at zero is held in Compose state and exposed as countState.
 */
package com.prinolix.melbera.ui.photo_lab_home

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.compose.runtime.mutableStateOf
import androidx.core.net.toUri
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import java.io.File

internal class PLHomeViewModel(savedStateHandle: SavedStateHandle) : ViewModel() {

    init {
        val args = savedStateHandle.get<String>("imagePath").orEmpty()
        val file = File(args)
        file.toUri()
        BitmapFactory.decodeFile(file.absolutePath)
    }

    private val count = mutableStateOf(0)
    val countState = count

    private val bitmapState = mutableStateOf<Bitmap?>(null)

    private val uriState = mutableStateOf<Bitmap?>(null)
}
