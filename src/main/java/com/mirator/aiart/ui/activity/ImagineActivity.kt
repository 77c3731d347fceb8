/*
 * Hosts the app's Compose UI and drives startup work from lifecycle callbacks. onCreate installs
 * the splash screen, switches to edge-to-edge layout, asks the Play app-update manager for update
 * info, sets the themed navigation content and starts a create coroutine. onResume starts a resume
 * coroutine and asks for the update info again. A result for request code 11 starts a follow-up
 * coroutine chosen by the result code. Every coroutine runs in lifecycleScope, so it is tied to
 * this activity's lifecycle.
 */
package com.mirator.aiart.ui.activity

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.core.view.WindowCompat
import androidx.lifecycle.lifecycleScope
import app.core.ActivityHolder
import app.core.AdsManager
import app.logging.LogForest
import app.logging.LogTree
import app.settings2.AppSettings
import app.startup.StartupBaseActivity
import app.startup.UpdateFailureListener
import app.startup.UpdateResponseHandler
import app.startup.imagineAuxCoroutine
import app.startup.imagineCreateCoroutine
import app.startup.imagineRefreshCoroutine
import app.startup.imagineResumeCoroutine
import app.theme.AppRoot
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import dagger.hilt.android.AndroidEntryPoint
import events.ViewEventEmitter
import flow.PurchaseRepository
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ImagineActivity : StartupBaseActivity() {

    @Inject
    lateinit var navigator: AdsManager

    @Inject
    lateinit var preferences: ActivityHolder

    @Inject
    lateinit var remoteConfig: AppSettings

    @Inject
    lateinit var analytics: PurchaseRepository

    @Inject
    lateinit var appUpdateHandler: ViewEventEmitter

    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Result of the in-app update flow
        if (requestCode == 11) {
            LogForest.tag("UpdateResponse")
            resultCode.toString()
            LogTree.log()

            // Result codes other than RESULT_OK and RESULT_CANCELED fall through without starting
            // any coroutine.
            when (resultCode) {
                RESULT_OK -> {
                    lifecycleScope.launch {
                        imagineAuxCoroutine()
                    }
                }

                RESULT_CANCELED -> {
                    lifecycleScope.launch {
                        imagineRefreshCoroutine()
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The splash screen is installed before super.onCreate, which the AndroidX splash screen
        // API requires.
        this.installSplashScreen()
        super.onCreate(savedInstanceState)
        // Passing false lets content draw behind the status and navigation bars, so the Compose
        // content must handle insets itself.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        val appUpdateManager = AppUpdateManagerFactory.create(this)
        val onUpdateInfo = UpdateResponseHandler(appUpdateManager, this, 0)
        // The update check is asynchronous: UpdateResponseHandler receives the info on success,
        // and only this first check registers a failure listener.
        appUpdateManager.appUpdateInfo
            .addOnSuccessListener(onUpdateInfo)
            .addOnFailureListener(UpdateFailureListener(this))
        setContent {
            // The theme follows remoteConfig.isDarkMode(), which is read when the content is
            // composed.
            AppRoot(remoteConfig.isDarkMode()) {
                AppNavHost()
            }
        }
        // lifecycleScope cancels this coroutine, and the others launched here, when the activity
        // is destroyed.
        lifecycleScope.launch {
            imagineCreateCoroutine()
        }
        handleIntent(intent)
    }

    private fun handleIntent(intent: Intent) {
        intent.action
        intent.data
    }

    override fun onResume() {
        super.onResume()
        lifecycleScope.launch {
            imagineResumeCoroutine()
        }
        // A new manager and handler are built on every resume, with 1 instead of 0 as the
        // handler's third argument, and failures of this check have no listener.
        val appUpdateManager = AppUpdateManagerFactory.create(this)
        val onUpdateInfo = UpdateResponseHandler(appUpdateManager, this, 1)
        appUpdateManager.appUpdateInfo.addOnSuccessListener(onUpdateInfo)
    }
}
