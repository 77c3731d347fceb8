/*
 * Application class that, on startup, keeps the stored version code in step with the build and
 * registers the video generation notification channel. Two IO collectors, each in its own
 * supervisor scope, watch the stored code. Whenever the build's code is higher, they store it, and
 * the second collector also resets the ads-watched count. settingsRepository is lateinit, so it
 * must be assigned before the collectors read it.
 */
package com.mirator.aiart

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import app.BaseApplication
import di.DependencyGraph
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import settings.SettingsRepository

class ImagineApp : BaseApplication() {

    lateinit var settingsRepository: SettingsRepository
    lateinit var dependencyGraph: DependencyGraph

    override fun onCreate() {
        super.onCreate()

        CoroutineScope(SupervisorJob() + Dispatchers.IO).launch {
            // Checks every emission, not just the first. For example, stored 5 with build 7 writes
            // 7, and when 7 comes back the comparison fails, so nothing more is written.
            settingsRepository.versionCodeFlow.collect {
                val newVersion = BuildConfig.VERSION_CODE
                if (newVersion > it) {
                    settingsRepository.updateVersionCode(BuildConfig.VERSION_CODE)
                }
            }
        }

        // NotificationChannel exists only from API 26.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val name = "Video Generation"
            val descriptionText = "Notify progress of Video Generation."
            val importance = NotificationManager.IMPORTANCE_DEFAULT
            val channel = NotificationChannel(VideoGenerationWorker.CHANNEL_ID, name, importance).apply {
                description = descriptionText
            }
            // Register the channel with the system.
            val notificationManager =
                getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(channel)
        }

        CoroutineScope(SupervisorJob() + Dispatchers.IO).launch {
            settingsRepository.versionCodeFlow.collect {
                val newVersion = BuildConfig.VERSION_CODE
                if (newVersion > it) {
                    settingsRepository.updateVersionCode(BuildConfig.VERSION_CODE)
                    settingsRepository.resetAdsWatched()
                }
            }
        }
    }
}
