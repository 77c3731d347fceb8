/*
 * Reads the "text_to_image_aspect_ratios" remote-config string on each call and decodes it as a
 * JSON list of AspectRatio, using the value from config cast to Json. An empty string returns an
 * empty list, and malformed JSON makes decoding throw.
 */
package app.config

import kotlinx.serialization.json.Json
import com.google.android.gms.internal.measurement.c0_2
import common.remoteConfig
import app.imagegen.AspectRatio
import kotlin.reflect.typeOf

internal class TextToImageAspectRatiosProvider(
    private val config: c0_2,
) : suspend () -> List<AspectRatio> {
    override suspend fun invoke(): List<AspectRatio> {
        val fetchedStyles = remoteConfig()
            .getString("text_to_image_aspect_ratios")

        return if (fetchedStyles.isNotEmpty()) {
            val json = config.e as Json
            json.decodeFromString(
                com.bumptech.glide.f_2.a0(json.serializersModule, typeOf<List<AspectRatio>>()),
                fetchedStyles
            ) as List<AspectRatio>
        } else {
            emptyList()
        }
    }
}
