package app.remote

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

/** The Remote Config client the config loaders read their keys from. */
object ConfigStore {
    @JvmStatic
    fun current(): FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
}
