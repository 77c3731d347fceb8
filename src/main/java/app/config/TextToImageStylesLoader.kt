/*
 * Decodes the "text_to_image_styles" config string into a list of Style, using the Json held in
 * host.e.
 */
package app.config

import app.imagegen.Style
import app.remote.ConfigStore
import com.google.android.gms.internal.measurement.c0_2
import kotlin.coroutines.Continuation
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json

class TextToImageStylesLoader(val host: c0_2) : Function1<Continuation<*>, Any?> {
    override fun invoke(p1: Continuation<*>): Any? {
        val value = ConfigStore.current().getString("text_to_image_styles")
        // Only non-empty values are decoded, and invalid JSON throws rather than falling back to
        // an empty list.
        return if (value.length > 0) (host.e as Json).decodeFromString<List<Style>>(value) else emptyList<Style>()
    }
}
