/*
 * Builds SelectStyleViewModel over an unsubscribed SubscriptionListener and sends
 * BooleanFlag(true), an AnalyticsEvent and BooleanFlag(false) in that order. After each flag it
 * idles the main looper and checks isLoadingFlow: true after the first flag and false after the
 * second.
 */
package com.garrinix.presentation.common.screens.styles

import android.app.Application
import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import analytics.AnalyticsTracker
import app.billing.BillingRepository
import app.core.AdsManager
import config.ConfigBuilder
import flow.BillingClientWrapper
import flow.PurchaseRepository
import net.brimeza.SubscriptionListener
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import presentation.styles.select.AnalyticsEvent
import presentation.styles.select.BooleanFlag
import settings.ConfigHolder

/** Select style: a premium style picked by a free user raises the premium dialog flag; dismissing lowers it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SelectStyleViewModelTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    @Test
    fun thePremiumDialogFlagFollowsTheActions() {
        val billing = BillingRepository({ ConfigBuilder(context).apply { config = ConfigHolder() } })
        val subscription = SubscriptionListener(PurchaseRepository(context, BillingClientWrapper(context, billing)))
        val vm = SelectStyleViewModel(AdsManager(context, subscription), subscription, AnalyticsTracker(context))
        // The test relies on a free user, so it first confirms that the listener reports no
        // subscription.
        assertFalse(vm.subscriptionListener.isSubscribed())
        vm.handleAction(BooleanFlag(true))
        // The main looper is idled before each read, so that any work the action posted has run.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(vm.isLoadingFlow.value)
        vm.handleAction(AnalyticsEvent("HS_Choose_Style_Default"))
        vm.handleAction(BooleanFlag(false))
        shadowOf(Looper.getMainLooper()).idle()
        // The AnalyticsEvent sent between the two flags does not leave the flag raised once
        // BooleanFlag(false) has been handled.
        assertFalse(vm.isLoadingFlow.value)
    }
}
