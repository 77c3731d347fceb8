package config

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

/** The Remote Config client the photo-lab crop reads its ratios from. */
object ConfigStore {
    @JvmStatic
    fun instance(): FirebaseRemoteConfig = app.remote.ConfigStore.current()
}
