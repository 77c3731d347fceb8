/*
 * Decodes the "Image_remix_new_modes" config string into a list of Mode, using the Json held in
 * host.e.
 */
package app.config

import app.imagegen.Mode
import app.remote.ConfigStore
import com.google.android.gms.internal.measurement.c0_2
import kotlin.coroutines.Continuation
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json

class RemixModesLoader(val host: c0_2) : Function1<Continuation<*>, Any?> {
    override fun invoke(p1: Continuation<*>): Any? {
        val value = ConfigStore.current().getString("Image_remix_new_modes")
        // An empty value gives an empty list, and malformed JSON throws from decodeFromString.
        return if (value.length == 0) emptyList<Mode>()
        else (host.e as Json).decodeFromString<List<Mode>>(value)
    }
}
