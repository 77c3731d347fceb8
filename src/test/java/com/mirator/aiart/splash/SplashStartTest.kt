/*
 * Checks where the splash sends the user next, without any screen. Each call to splash() builds a
 * fresh SplashViewModel over a new settings and billing chain on the same application context.
 * navigation() feeds a config state through CombinedReadyCheck and hands the result to
 * SplashNavigationEffect, which records what it sends. Both calls in the first test run in order
 * on one context, and only the second is expected to go home, so they must not be reordered.
 */
package com.mirator.aiart.splash

import android.app.Application
import android.content.Context
import androidx.compose.runtime.mutableStateOf
import androidx.test.core.app.ApplicationProvider
import app.billing.BillingRepository
import app.event.NavigateTo
import app.settings2.AppSettings
import app.splash.coroutines.CombinedReadyCheck
import app.splash.coroutines.SplashNavigationEffect
import cipher.ErrorState
import cipher.LoadingState
import cipher.RemoteConfigLoader
import cipher.State
import com.renlalio.presentation.text.screens.splash.SplashViewModel
import config.ConfigBuilder
import events.ViewEventEmitter
import flow.BillingClientWrapper
import flow.PurchaseRepository
import imagine.ImagineUpdateHandler
import kotlinx.serialization.json.Json
import net.brimeza.SubscriptionListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import settings.ConfigHolder

/** The splash's way on: onboarding the first time, home after that, and only once the config is held. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SplashStartTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    /**
     * A new model per call; only the application context, and anything it keeps, is shared between
     * calls.
     */
    private fun splash(): SplashViewModel {
        val billing = BillingRepository({ ConfigBuilder(context).apply { config = ConfigHolder() } })
        val purchases = PurchaseRepository(context, BillingClientWrapper(context, billing))
        val settings = AppSettings(context, Json { ignoreUnknownKeys = true }, SubscriptionListener(purchases))
        return SplashViewModel(RemoteConfigLoader(context), settings, ImagineUpdateHandler(ViewEventEmitter()))
    }

    /** What the splash hands its navigation when the ready check sees [config] with captions run and no update pending. */
    private fun navigation(model: SplashViewModel, config: State): List<Any?> {
        // The check's result is cast to Boolean, so any other return type fails here with a
        // ClassCastException.
        val ready = CombinedReadyCheck(null).invoke(config, true, true, null) as Boolean
        val sent = mutableListOf<Any?>()
        // The effect gets the ready flag as Compose state and a sink that collects every event it
        // sends; an empty list means it stayed on the splash.
        SplashNavigationEffect(mutableStateOf(ready), { event: Any? -> sent.add(event) }, model, null).invoke(null, null)
        return sent
    }

    @Test
    fun firstStartGoesToOnboardingAndTheNextToHome() {
        val first = splash()
        assertEquals(listOf(NavigateTo("On_Boarding_Screen")), navigation(first, LoadingState.instance))
        val second = splash()
        assertEquals(listOf(NavigateTo("Text_to_Image_Home")), navigation(second, LoadingState.instance))
    }

    @Test
    fun aFailedConfigLoadKeepsTheSplash() {
        // An ErrorState makes the ready check false, so the effect sends nothing and the list is
        // empty.
        assertTrue(navigation(splash(), ErrorState(RuntimeException("no connection"))).isEmpty())
    }
}
