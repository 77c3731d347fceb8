/*
 * Reads the "image_remix_models" remote-config string on each call and decodes it as a JSON list
 * of ImageModel, using the value from config cast to Json. An empty string returns an empty list
 * without decoding.
 */
package app.config

import kotlinx.serialization.json.Json
import com.google.android.gms.internal.measurement.c0_2
import common.remoteConfig
import app.imagegen.ImageModel
import kotlin.reflect.typeOf

internal class DrasaRiaModelsProvider(
    private val config: c0_2,
) : suspend () -> List<ImageModel> {
    override suspend fun invoke(): List<ImageModel> {
        val fetchedStyles = remoteConfig()
            .getString("image_remix_models")

        return if (fetchedStyles.isNotEmpty()) {
            val json = config.e as Json
            json.decodeFromString(
                com.bumptech.glide.f_2.a0(json.serializersModule, typeOf<List<ImageModel>>()),
                fetchedStyles
            ) as List<ImageModel>
        } else {
            emptyList()
        }
    }
}
