/*
 * Sets Remote Config to reuse fetched values for 3600 seconds, one hour, before fetching again.
 */
package com.mirator.drawai

import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings

object RemoteConfigSettingsInit : (FirebaseRemoteConfigSettings.Builder) -> Unit {
    override fun invoke(configSettings: FirebaseRemoteConfigSettings.Builder) {
        configSettings.minimumFetchIntervalInSeconds = 3600
    }
}
