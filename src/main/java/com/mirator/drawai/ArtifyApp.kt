/*
 * Boots the application: it registers the dependency modules with Koin, starts the startup task
 * and the sync manager on background coroutines, and then configures Firebase Remote Config and
 * fetches its values. The startup task and sync manager live in lazies that resolve from Koin only
 * when first read. That first read happens inside the coroutines, after Koin has started.
 */
package com.mirator.drawai

import advertising.AdvertisingModule
import android.app.Application
import android.util.Log
import app.AppModule
import applovin.AppLovinModule
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import data.DataModule
import database.DatabaseModule
import firebase.FirebaseModule
import imageloader.ImageLoaderModule
import initialization.StartupModule
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import max.MaxModule
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import purchase.PurchaseModule
import remoteconfig.RemoteConfigModule
import revenuecat.RevenueCatModule
import startup.StartupTask
import sync.SyncManager
import synchronization.SyncModule
import ui.ActivityResultModule
import ui.ScreenModule
import ui.SplashModule
import ui.ViewModelModule

class ArtifyApp : Application() {

    /**
     * Resolved on first access through LazyKoinSyncManager. The synchronized mode makes concurrent
     * first reads share one instance. It must not be read before startKoin runs in onCreate.
     */
    private val syncManagerLazy: Lazy<SyncManager> = lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED,
        initializer = LazyKoinSyncManager(this))
    /**
     * Same deferred pattern for the startup task, resolved through LazyKoinStartupTask.
     */
    private val startupTaskLazy: Lazy<StartupTask> = lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED,
        initializer = LazyKoinStartupTask(this))

    override fun onCreate() {
        super.onCreate()

        // Koin has to be running before either lazy is read, so this block comes ahead of the
        // coroutine launches.
        startKoin {
            androidContext(this@ArtifyApp)
            modules(
                RemoteConfigModule.module,
                SyncModule.module,
                StartupModule.module,
                DatabaseModule.module,
                FirebaseModule.module,
                AppModule.module,
                ImageLoaderModule.module,
                ImageLoaderModule.additionalModule,
                AdvertisingModule.module,
                AdvertisingModule.additionalModule,
                PurchaseModule.module,
                AppLovinModule.module,
                RevenueCatModule.module,
                MaxModule.module,
                SplashModule.module,
                ActivityResultModule.module,
                ScreenModule.module,
                ViewModelModule.module,
                ViewModelModule.additionalModule,
                DataModule.module,
            )
        }

        // Each job gets its own scope on the IO dispatcher. The startup task and the sync
        // therefore run alongside each other, and onCreate returns without waiting for them.
        CoroutineScope(SupervisorJob() + Dispatchers.IO).launch {
            startupTaskLazy.value.execute()
        }
        CoroutineScope(SupervisorJob() + Dispatchers.IO).launch { // start sync
            syncManagerLazy.value.start(3)
        }

        // The fetch settings come from RemoteConfigSettingsInit, and the in-app defaults come from
        // the remote_config_defaults XML resource.
        FirebaseRemoteConfig.getInstance().also { remoteConfig ->

            remoteConfig.setConfigSettingsAsync(
                remoteConfigSettings(RemoteConfigSettingsInit)
            )
            remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)

            // The outcome is only logged. A failed fetch leaves the already active or default
            // values in place.
            remoteConfig.fetchAndActivate().addOnCompleteListener {
                if (it.isSuccessful) {
                    Log.d("firebase", "Successful fetch!")
                } else {
                    Log.e("firebase", "Error in fetch!")
                }
            }

        }
    }

}
