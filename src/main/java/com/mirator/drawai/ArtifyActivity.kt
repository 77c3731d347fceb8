/*
 * Starts the app's single Compose screen and connects three startup tasks to it. onCreate checks
 * for app updates and stores the availability in SubscriptionViewModel. It also runs the consent
 * flow unless the consent module asks for a config request, then hosts ArtifyApp inside a
 * remembered component tree. onResume re-initialises the session and checks for updates again,
 * starting an update flow for status 3. onActivityResult turns the outcome for request code 11
 * into an UpdateUIState on the same view model.
 */
package com.mirator.drawai

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.core.view.WindowCompat
import androidx.lifecycle.lifecycleScope
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import com.google.android.ump.UserMessagingPlatform
import component.Component
import composite.CompositeComponent
import consent.ConsentModule
import consentmanager.ConsentManager
import defaults.DefaultComponent
import kotlinx.coroutines.launch
import lifecyclecomponent.LifecycleComponent
import org.koin.android.ext.android.inject
import provider.ProvideComponent
import screen.ScreenState
import session.SessionViewModel
import subscription.SubscriptionViewModel
import update.UpdateUIState

class ArtifyActivity : ComponentActivity() {

    companion object {
        /**
         * Request code checked in onActivityResult; results arriving with any other code are
         * ignored there.
         */
        private const val IN_APP_UPDATE_FLAG = 11
        const val DEFAULT_FLAG = 0
    }

    private val sessionViewModel: SessionViewModel by inject()
    private val subscriptionViewModel: SubscriptionViewModel by inject()
    private val consentModule: ConsentModule by inject()

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == IN_APP_UPDATE_FLAG) {
            qr.a_2.d("UpdateResponse")
            qr.a_2.b(resultCode.toString())
            // Result codes other than OK and CANCELED leave the update UI state as it was.
            when (resultCode) {
                Activity.RESULT_OK -> {
                    // Launched in lifecycleScope, so the state write is bound to the activity's
                    // lifetime.
                    lifecycleScope.launch {
                        subscriptionViewModel.updateUpdateUIState(UpdateUIState.Accepted)
                    }
                }

                Activity.RESULT_CANCELED -> {
                    lifecycleScope.launch {
                        subscriptionViewModel.updateUpdateUIState(UpdateUIState.Cancelled)
                    }
                }
            }
        }
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        installSplashScreen()
        window?.decorView?.let {
            // Lets content draw behind the system bars, leaving inset handling to the Compose
            // layout.
            WindowCompat.setDecorFitsSystemWindows(window, false)
        }

        val appUpdateManager = vc.c_2.a(this)
        val appUpdateInfoTask = appUpdateManager.b()
        // Only the availability value is stored; a failure is just logged and the stored status
        // stays unchanged.
        appUpdateInfoTask.addOnSuccessListener { appUpdateInfo ->
            subscriptionViewModel.updateUpdateAvailabilityStatus(appUpdateInfo.a)
        }.addOnFailureListener { exception ->
            qr.a_2.b("In App Update Exception: ${exception.message}")
        }

        consentModule.consentInfoModule.run {
            // The consent flow runs only when shouldRequestConfig returns false.
            if (!shouldRequestConfig.invoke()) {
                val paidConsentManager = ConsentManager(consentConfig)
                val onReady = { onConsentGathered(this@ArtifyActivity) }
                val onError = { onConsentFailed(this@ArtifyActivity) }
                val consentInformation = paidConsentManager.consentInformation
                // When consent is already on record, the ready work starts at once instead of
                // waiting for the network refresh below.
                if (consentInformation.canRequestAds()) {
                    onReady()
                }
                // The refresh runs even when ads can already be requested, so onReady can be
                // reached a second time through the form callback.
                consentInformation.requestConsentInfoUpdate(
                    this@ArtifyActivity,
                    paidConsentManager.consentRequestParameters,
                    {
                        // Shows the consent form only when the user still has to answer it
                        UserMessagingPlatform.loadAndShowConsentFormIfRequired(this@ArtifyActivity) {
                            onReady()
                        }
                    },
                    { onError() }
                )
            }
        }

        setContent {
            val navController = rememberNavController()
            val navBackStackEntry = navController.currentBackStackEntryAsState()
            val currentDestination = navBackStackEntry.value?.destination
            // Remembered so the screen state survives recomposition; it starts out holding null.
            val screenState = remember { mutableStateOf(ScreenState(null)) }
            // Built once and shared with ArtifyApp through ProvideComponent; DefaultComponent
            // comes first in the list, then the LifecycleComponent.
            val component = remember {
                CompositeComponent(
                    listOf<Component>(
                        DefaultComponent(),
                        LifecycleComponent(androidx.lifecycle.n_2(this@ArtifyActivity))
                    )
                )
            }
            ProvideComponent(component) {
                ArtifyApp(screenState, currentDestination, navController, this@ArtifyActivity)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // initFB is called every time the activity returns to the foreground, not only on first
        // launch.
        lifecycleScope.launch {
            sessionViewModel.initFB()
        }

        // A fresh update check is made here instead of reusing the result read in onCreate.
        val appUpdateManager = vc.c_2.a(this)
        val appUpdateInfoTask = appUpdateManager.b()
        appUpdateInfoTask.addOnSuccessListener { appUpdateInfo ->
            if (appUpdateInfo.a == 3) {
                // The update flow starts only when the info reports status 3, with this activity
                // as its host.
                appUpdateManager.a(
                    appUpdateInfo,
                    this@ArtifyActivity
                )
            }
        }
    }
}
