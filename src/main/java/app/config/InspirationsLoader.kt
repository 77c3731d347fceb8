/*
 * Reads the "inspirations" config string and decodes it as a JSON list of Inspirations, giving an
 * empty list when nothing is stored.
 */
package app.config

import app.imagegen.Inspirations
import app.remote.ConfigStore
import com.google.android.gms.internal.measurement.c0_2
import kotlin.coroutines.Continuation
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json

class InspirationsLoader(val host: c0_2) : Function1<Continuation<*>, Any?> {
    override fun invoke(p1: Continuation<*>): Any? {
        val value = ConfigStore.current().getString("inspirations")
        // An empty string returns early, and malformed JSON throws.
        return if (value.length == 0) emptyList<Inspirations>()
        else (host.e as Json).decodeFromString<List<Inspirations>>(value)
    }
}
