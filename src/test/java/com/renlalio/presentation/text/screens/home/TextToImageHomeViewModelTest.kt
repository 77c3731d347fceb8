/*
 * Tests TextToImageHomeViewModel built on real settings, ads, billing and subscription objects
 * over the Robolectric application. viewModel() passes one SubscriptionListener to every
 * collaborator that takes one. eventsOf records what the events flow emits during a single action.
 * The tests check which HomeEvent each GenerateImage value leads to. They also check that the hint
 * dialog shows for the first view model and not for a later one.
 */
package com.renlalio.presentation.text.screens.home

import android.app.Application
import android.content.Context
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import analytics.AnalyticsTracker
import app.billing.BillingRepository
import app.core.ActivityHolder
import app.core.AdsManager
import app.core.ServiceHolder
import app.settings2.AppSettings
import app.texttoimage.home.GenerateImage
import app.texttoimage.home.HomeEvent
import config.ConfigBuilder
import flow.BillingClientWrapper
import flow.PurchaseRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import net.brimeza.SubscriptionListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import settings.ConfigHolder

/** The text-to-image home's view model: generate (ad first for free users), hints once. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TextToImageHomeViewModelTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    private fun viewModel(): TextToImageHomeViewModel {
        // The billing repository builds its config from an empty ConfigHolder.
        val billing = BillingRepository({ ConfigBuilder(context).apply { config = ConfigHolder() } })
        val subscription = SubscriptionListener(PurchaseRepository(context, BillingClientWrapper(context, billing)))
        val settings = AppSettings(context, Json { ignoreUnknownKeys = true }, subscription)
        return TextToImageHomeViewModel(
            ActivityHolder(subscription), settings, AdsManager(context, subscription), ServiceHolder(subscription),
            subscription, AnalyticsTracker(context), settings, SavedStateHandle(), { false }, null,
        )
    }

    private fun eventsOf(vm: TextToImageHomeViewModel, action: () -> Unit): List<Any> {
        val events = mutableListOf<Any>()
        // On Robolectric, Dispatchers.Main runs on the main looper, so the collector only starts
        // once the looper is idled.
        val scope = CoroutineScope(Dispatchers.Main)
        scope.launch { vm.events.collect { events += it } }
        // This idle lets the collector subscribe before the action, so events the action sends are
        // not missed. The idle after the action delivers them. Cancelling the scope stops the
        // collector, so each call records only its own action's events.
        shadowOf(Looper.getMainLooper()).idle()
        action()
        shadowOf(Looper.getMainLooper()).idle()
        scope.cancel()
        return events
    }

    @Test
    fun aFreeUserWhoAsksForAnAdGetsTheAdBeforeGenerating() {
        val vm = viewModel()
        // Each action must emit exactly one event: ShowAd for GenerateImage(true) and Generate for
        // GenerateImage(false).
        assertEquals(listOf(HomeEvent.ShowAd), eventsOf(vm) { vm.onEvent(GenerateImage(true)) })
        assertEquals(listOf(HomeEvent.Generate), eventsOf(vm) { vm.onEvent(GenerateImage(false)) })
    }

    @Test
    fun promptHistoryHintsShowOnlyOnce() {
        // The second view model gets its own AppSettings over the same application. Its showDialog
        // is false, so the first construction must have stored that the hints were shown.
        val first = viewModel().homeState.value
        assertTrue(first.showDialog)
        // The dialog has three hint pages.
        assertEquals(3, first.hintPageList.size)
        assertFalse(viewModel().homeState.value.showDialog)
    }
}
