package clientsetup

import app.config2.ConfigBlocks
import io.ktor.client.HttpClientConfig
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.engine.HttpClientEngineConfig
import kotlinx.coroutines.CoroutineDispatcher

/** Configuration blocks of the Ktor clients the singleton graph builds. */
object ClientSetup {
    /** CIO client of the feedback calls: base URL, logging, JSON and retry (ConfigBlocks kind 6). */
    @JvmField
    val cioConfig: (HttpClientConfig<*>) -> Unit = { config -> ConfigBlocks.instance6(config) }

    /**
     * OkHttp client of the image API calls and the prompt translation: its engine runs on
     * [dispatcher]; the translation's JSON answer is read through content negotiation (kind 4).
     */
    @JvmStatic
    fun onDispatcher(dispatcher: CoroutineDispatcher): (HttpClientConfig<HttpClientEngineConfig>) -> Unit = { config ->
        config.engine { this.dispatcher = dispatcher }
        config.install(ContentNegotiation) { ConfigBlocks.instance4(this) }
    }
}
