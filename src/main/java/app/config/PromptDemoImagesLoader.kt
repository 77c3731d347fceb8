package app.config

import belrevan.BelreVan
import app.remote.ConfigStore
import com.google.android.gms.internal.measurement.c0_2
import kotlin.coroutines.Continuation
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json

class PromptDemoImagesLoader(val host: c0_2) : Function1<Continuation<*>, Any?> {
    override fun invoke(p1: Continuation<*>): Any? {
        val json = host.e as Json
        val value = ConfigStore.current().getString("Prompt_Generator_Demo_images")
        // An empty string means no images are configured, so an empty list is returned without
        // decoding.
        if (value.isEmpty()) return emptyList<BelreVan>()
        return json.decodeFromString<List<BelreVan>>(value)
    }

    /** The demo pictures of the prompt generator. */
    @Suppress("UNCHECKED_CAST")
    suspend fun getImages(): List<BelreVan> =
        kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn { invoke(it) as List<BelreVan> }
}
