package app.config

import common.remoteConfig

/** Remote-config values the shared view model reads without a loader of their own. */
class RemoteConfig {
    fun getLong(key: String): Long = remoteConfig().getLong(key)
    fun getString(key: String): String = remoteConfig().getString(key)
}
