package com.prinolix.melbera.ui.photo_lab_crop

import android.graphics.BitmapFactory
import android.net.Uri
import app.melbera.crop.PLCropAction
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
    private val savedStateHandle: SavedStateHandle,
    bitmapSaver: BitmapSaver,
    val subscriptionListener: SubscriptionListener,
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
        // Parsing throws if the configured string is not a JSON list of ImageAspect; an empty
        // string or list falls back to the defaults.
        val value = ConfigStore.instance().getString("image_remix_aspect_ratios")
        if (value.isEmpty()) return DefaultAspectRatios.ratios
        return jsonReader.decodeFromString(
            ListSerializer(ImageAspect.serializer()),
            value
        ).map { imageAspect ->
            val sizeArray = imageAspect.ratio.split(":")
            // Each ratio must be "w:h" with integer parts: "16:9" becomes Pair(16, 9). A ratio
            // without a colon or with a non-numeric part throws.
            val width = sizeArray[0].toInt()
            val height = sizeArray[1].toInt()
            Pair(width, height)
        }.ifEmpty { DefaultAspectRatios.ratios }
    }

    /** The ratios offered on the crop bar. */
    fun getAspectRatios() {
        aspectRatios.value = loadAspectRatios()
    }

    /** The ratio the opening screen asked for ("aspectRatio", e.g. "4:5"); the current one stays otherwise. */
    fun getParamsAspectRatio() {
        savedStateHandle.get<String>("aspectRatio")?.takeIf { it.contains(":") }?.let { aspectRatio.value = it }
    }

    /** An old photo keeps its own shape: its width to height in lowest terms is the one ratio. */
    fun getOldPhotoAspectRatio() {
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(imageUri.path, bounds)
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) return
        val gcd = generateSequence(bounds.outWidth to bounds.outHeight) { (a, b) -> if (b == 0) null else b to a % b }.last().first
        val ratio = bounds.outWidth / gcd to bounds.outHeight / gcd
        aspectRatios.value = listOf(ratio)
        aspectRatio.value = "${ratio.first}:${ratio.second}"
    }

    fun dispatch(action: PLCropAction) {
        when (action) {
            is PLCropAction.SelectAspectRatio -> aspectRatio.value = "${action.ratio.first}:${action.ratio.second}"
        }
    }
}
