package config

import cipher.ConfigStore

/** Where the style pictures come from: the config's image base on the server the app talks to. */
object ImageLinks {
    fun baseImageLink(): String = ConfigStore.imageBaseUrl()
}
