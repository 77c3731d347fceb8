/*
 * Builds FenbeTixHomeViewModel over an unsubscribed listener, a fresh SavedStateHandle and
 * AppSettings. One test collects eventFlowView and expects Undo to come back as the only event.
 * The other flips two options and checks which preference key was written, and that the view
 * model's settings state holds both changes.
 */
package com.garrinix.presentation.in_painting.screens.home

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
import app.fenbetix.home.FenbeTixEvent
import app.fenbetix.home.Undo
import app.fenbetix.home.UpdateAdvancedSettingsState
import app.settings2.AppSettings
import config.ConfigBuilder
import flow.BillingClientWrapper
import flow.PurchaseRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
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

/** The in-painting home's view model: undo goes out as an event; a settings change pins only its first changed option. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FenbeTixHomeViewModelTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    private fun model(): FenbeTixHomeViewModel {
        val billing = BillingRepository({ ConfigBuilder(context).apply { config = ConfigHolder() } })
        // No purchase is ever made, so this listener stands for a user without a subscription.
        val unpaid = SubscriptionListener(PurchaseRepository(context, BillingClientWrapper(context, billing)))
        return FenbeTixHomeViewModel(
            ActivityHolder(unpaid), AdsManager(context, unpaid), ServiceHolder(unpaid), unpaid,
            AnalyticsTracker(context), AppSettings(context, Json { ignoreUnknownKeys = true }, unpaid), SavedStateHandle()
        )
    }

    @Test
    fun undoGoesOutAsAnEvent() {
        val model = model()
        val got = mutableListOf<FenbeTixEvent>()
        // Main.immediate starts the collector on the spot, so it is subscribed before Undo is
        // sent; a dispatched start could miss the event if the flow does not replay it.
        val collecting = CoroutineScope(Dispatchers.Main.immediate).launch { model.eventFlowView.collect { got += it } }
        model.handleEvent(Undo.instance)
        // Runs any delivery that was posted to the main looper before the collector is cancelled.
        shadowOf(Looper.getMainLooper()).idle()
        collecting.cancel()
        // Exactly one event arrives, and it equals Undo.instance.
        assertEquals(listOf<FenbeTixEvent>(Undo.instance), got)
    }

    @Test
    fun onlyTheFirstChangedOptionIsPinned() {
        val model = model()
        val before = model.settingsStateView.value
        // Flips both cfg and seed, so two options change in a single update.
        val changed = before.copy(options = before.options.copy(cfg = !before.options.cfg, seed = !before.options.seed))
        model.handleEvent(UpdateAdvancedSettingsState(changed))
        val prefs = context.getSharedPreferences("SharedPreferenceImagine", Context.MODE_PRIVATE)
        // cfg is stored under the "ip cfg" key, while seed's key is never written.
        assertTrue(prefs.getBoolean("ip cfg", false))
        assertFalse(prefs.contains("ip seed"))
        // The state still holds both flipped options, even though only cfg was written to
        // preferences.
        assertEquals(changed, model.settingsStateView.value)
    }
}
