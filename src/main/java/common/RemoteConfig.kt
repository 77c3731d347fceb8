package common

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

/** The app's Remote Config client. */
fun remoteConfig(): FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
