/*
 * View model for the masking screen: it decodes the image named by the "imagePath" argument, keeps
 * an editable mask of the same size, and runs inference on the pair. Events arrive through
 * handleEvent. A selected mask file replaces the blank mask, progress changes are stored, and both
 * kinds of event republish a copy of the mask into Compose state. An inference request runs the
 * lazily built engine on IO, saves a successful result as a file and passes its path on through
 * handleAutosaveResult. prepareBitmap separately shrinks a bitmap and records whether it
 * validates.
 */
package com.prinolix.melbera.ui.photo_lab_masking

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Log
import androidx.compose.runtime.mutableStateOf
import androidx.core.net.toUri
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.AssistedCapabilityFactory
import capability.CapabilityProvider
import common.BitmapSaver
import editing.EditorContract
import engine.InferenceEngine
import events.InferenceRequested
import events.MaskSelected
import events.MaskingEvent
import events.ProgressChanged
import image.ImageSource
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import state.BitmapValidator

internal class PLMaskingViewModel(
    savedStateHandle: SavedStateHandle,
    private val imageSource: ImageSource,
    private val assistedCapabilityFactory: AssistedCapabilityFactory,
    private val capabilityProvider: CapabilityProvider,
    private val requestCode: Int,
    private val userSession: BitmapSaver
) : ViewModel(), EditorContract {

    val imagePath = savedStateHandle.get<String>("imagePath").orEmpty()
    val imageBitmap: Bitmap

    init {
        val file = File(imagePath)
        file.toUri()
        // The decoded image sets the size of the blank mask created further down, so this init
        // must stay above that initializer.
        imageBitmap = BitmapFactory.decodeFile(file.absolutePath)
    }

    private val eventFlow = MutableSharedFlow<MaskingEvent>()
    val eventFlowCopy = eventFlow

    private val progress = mutableStateOf<Int?>(0)
    val progressState = progress

    private val maskState = mutableStateOf<Bitmap?>(null)

    /**
     * Starts fully transparent, since a new ARGB_8888 bitmap is zero-filled, and stays the mask
     * until a MaskSelected event replaces it.
     */
    private var maskBitmap = Bitmap.createBitmap(
        imageBitmap.width,
        imageBitmap.height,
        Bitmap.Config.ARGB_8888
    )

    private val isValid = mutableStateOf<Boolean>(false)
    val isValidState = isValid

    // Scales the bitmap down to fit within 200x200 before validating it.
    fun prepareBitmap(bitmap: Bitmap) {
        var scaledBitmap = bitmap
        val maxWidth = 200
        val maxHeight = 200

        if (bitmap.width >= maxWidth || bitmap.height >= maxHeight) {

            val ratioMax = maxWidth.toFloat() / maxHeight.toFloat()
            val ratioBitmap = bitmap.width.toFloat() / bitmap.height

            // Fits the bitmap inside 200x200 while keeping its shape. For example, 400x100 (ratio
            // 4) becomes 200x50, and 100x400 (ratio 0.25) becomes 50x200.
            val (newWidth, newHeight) = if (ratioMax > ratioBitmap) {
                (maxHeight * ratioBitmap).toInt() to maxHeight
            } else {
                maxWidth to (maxWidth / ratioBitmap).toInt()
            }

            scaledBitmap = Bitmap.createScaledBitmap(bitmap, newWidth, newHeight, true)
        }

        // Any exception from validation marks the bitmap invalid instead of propagating.
        isValid.value = try {
            BitmapValidator.validate(scaledBitmap)
            true
        } catch (e: Exception) {
            false
        }
    }

    fun handleEvent(event: MaskingEvent) {
        when (event) {
            is ProgressChanged -> {
                progress.value = event.progress
                refreshMask()
            }
            is MaskSelected -> {
                maskBitmap =
                    BitmapFactory.decodeFile(File(event.maskPath).absolutePath).copy(Bitmap.Config.ARGB_8888, true)
                Log.e("ImagePath", maskBitmap.height.toString())
                refreshMask()
            }
            is InferenceRequested -> {
                // Inference uses whichever mask is current when the coroutine reads it. Only
                // success continues, so a failed inference or a failed save changes nothing.
                viewModelScope.launch(Dispatchers.IO) {
                    getEngine().getInference(imageBitmap, maskBitmap, event.input).onSuccess { resultData ->
                        viewModelScope.launch {
                            imageSource.saveImageAsFile(resultData.data!!).onSuccess { resultFile ->
                                handleAutosaveResult(
                                    resultFile.uriToPath(),
                                    userSession
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    private val engineLazy = lazy {
        assistedCapabilityFactory.provide(capabilityProvider.get(requestCode), imageSource.getSurfaceProvider())
    }

    private fun getEngine(): InferenceEngine {
        return engineLazy.value
    }

    private fun refreshMask() {
        viewModelScope.launch {
            // A fresh copy each time gives Compose a new object, so the state change is seen even
            // when the same mask bitmap was edited in place.
            maskState.value = maskBitmap.copy(Bitmap.Config.ARGB_8888, true)
        }
    }

    init {
        refreshMask()
    }
}
