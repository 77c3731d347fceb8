/*
 * Supplies one remote-config value picked by kind. Kinds 0 and 1 read a long style id and wrap it
 * in DefaultStyle. Kinds 2 and 3, and any other kind, read a JSON string and decode it into
 * Keywords, PremiumFeatures or RandomPrompts. Every call reads remote config again, and an empty
 * string gives an empty default object instead of being decoded.
 */
package app.config

import kotlinx.serialization.json.Json
import com.google.android.gms.internal.measurement.c0_2
import common.remoteConfig
import app.imagegen.DefaultStyle
import app.imagegen.PremiumFeatures
import app.model.Keywords
import prompts.RandomPrompts
import kotlin.reflect.typeOf

internal class ConfigValueProvider(
    private val config: c0_2,
    private val kind: Int
) : suspend () -> Any {
    override suspend fun invoke(): Any {
        return when (kind) {
            // Kinds 0 and 1 never reach the JSON path, so fetchDefaultStyle only has to tell those
            // two kinds apart.
            0, 1 -> fetchDefaultStyle()
            else -> fetchConfigValue()
        }
    }

    fun fetchDefaultStyle(): DefaultStyle {
        // Every kind other than 0 reads the text-to-image key; for example, kind 1 yields
        // DefaultStyle of the "default_text_to_image_style" long.
        val style = when (kind) {
            0 -> {
                remoteConfig().getLong("default_image_remix_style")
            }

            else -> {
                remoteConfig().getLong("default_text_to_image_style")
            }
        }

        return DefaultStyle(style)
    }

    suspend fun fetchConfigValue(): Any {
        val fetchedStyles = when (kind) {
            2 -> remoteConfig().getString("Keywords")
            3 -> remoteConfig().getString("premium_features")
            else -> remoteConfig().getString("random_prompts")
        }

        // An empty string skips decoding and returns an empty default. A non-empty string that
        // isn't valid JSON for the target type makes decodeFromString throw.
        return if (fetchedStyles.isNotEmpty()) {
            val json = config.e as Json
            when (kind) {
                2 -> json.decodeFromString(
                    com.bumptech.glide.f_2.a0(json.serializersModule, typeOf<Keywords>()),
                    fetchedStyles
                ) as Keywords
                3 -> json.decodeFromString(
                    com.bumptech.glide.f_2.a0(json.serializersModule, typeOf<PremiumFeatures>()),
                    fetchedStyles
                ) as PremiumFeatures
                else -> json.decodeFromString(
                    com.bumptech.glide.f_2.a0(json.serializersModule, typeOf<RandomPrompts>()),
                    fetchedStyles
                ) as RandomPrompts
            }
        } else {
            when (kind) {
                2 -> Keywords()
                3 -> PremiumFeatures()
                else -> RandomPrompts(emptyList())
            }
        }
    }
}
