package com.prinolix.melbera.ui.photo_lab_crop

import android.net.Uri
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import common.BitmapSaver
import common.DefaultAspectRatios
import config.ConfigStore
import java.io.File
import java.net.URLDecoder
import java.nio.charset.StandardCharsets
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import model.ImageAspect
import net.brimeza.SubscriptionListener

internal class PLCropViewModel(
    savedStateHandle: SavedStateHandle,
    bitmapSaver: BitmapSaver,
    private val subscriptionListener: SubscriptionListener,
    private val jsonReader: Json
) : ViewModel() {

    val imageUri: Uri

    init {
        val args = savedStateHandle.get<String>("imagePath").orEmpty()
        // The path argument arrives URL-encoded, so it is decoded as UTF-8 before it becomes a
        // file Uri.
        val encodedFilePath = URLDecoder.decode(args, StandardCharsets.UTF_8.displayName().toString())
        imageUri = Uri.fromFile(File(encodedFilePath))
    }

    private val aspectRatio = mutableStateOf("1:1")
    val aspectRatioState = aspectRatio

    private val aspectRatios = mutableStateOf(emptyList<Pair<Int, Int>>())
    val aspectRatiosState = aspectRatios

    // Falls back to the default ratios when the configured list is empty.
    fun loadAspectRatios(): List<Pair<Int, Int>> {
        // Parsing throws if the configured string is not a JSON list of ImageAspect; only an empty
        // list falls back to the defaults.
        return jsonReader.decodeFromString(
            ListSerializer(ImageAspect.serializer()),
            ConfigStore.instance().getString("image_remix_aspect_ratios")
        ).map { imageAspect ->
            val sizeArray = imageAspect.ratio.split(":")
            // Each ratio must be "w:h" with integer parts: "16:9" becomes Pair(16, 9). A ratio
            // without a colon or with a non-numeric part throws.
            val width = sizeArray[0].toInt()
            val height = sizeArray[1].toInt()
            Pair(width, height)
        }.ifEmpty { DefaultAspectRatios.ratios }
    }
}
