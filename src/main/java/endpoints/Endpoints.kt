package endpoints

import cipher.ConfigStore

/** Base URL of the image API for the ktor default request: the setting that ConfigStore reads. */
object Endpoints {
    val baseUrl: Lazy<String>
        get() = lazyOf(ConfigStore.baseUrl())
}
