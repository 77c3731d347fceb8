/*
 * Runs the paywall purchase for a weekly plan against a BillingRepository with no store behind it.
 * It checks that the view model reports an ErrorResult and that the PurchaseRepository still reads
 * as not subscribed.
 */
package premium

import ai.prinolix.premium.ui.IAPViewModel
import android.app.Activity
import android.app.Application
import android.os.Looper
import app.billing.BillingRepository
import billing.ErrorResult
import billing.PremiumPackage
import billing.SubscriptionPlan
import billing3.SkuInfo
import com.android.billingclient.api.SkuDetails
import config.ConfigBuilder
import flow.BillingClientWrapper
import flow.PurchaseRepository
import net.brimeza.SubscriptionListener
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import settings.ConfigHolder

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PaywallUnpaidTest {
    @Test
    fun aPurchaseWithoutAStoreLeavesTheUserFree() {
        // A real created activity is needed because purchase takes an Activity to start the
        // billing flow.
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val billing = BillingRepository({ ConfigBuilder(activity.applicationContext).apply { config = ConfigHolder() } })
        val store = PurchaseRepository(activity, BillingClientWrapper(activity, billing))
        val viewModel = IAPViewModel(billing, store, null)
        // price_amount_micros 1000000 is 1.00 in currency units, matching the price 1.0 given to
        // the package below.
        val sku = SkuInfo(SkuDetails("""{"productId":"weekly_subscription","type":"subs","price":"$1.00","price_amount_micros":1000000,"price_currency_code":"USD","subscriptionPeriod":"P1W"}"""))

        viewModel.purchase(activity, PremiumPackage(SubscriptionPlan.WEEKLY, "USD", 1.0, "P1W", sku, ""))
        // Runs the work queued on the main looper so the purchase result is set before the
        // assertions.
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(viewModel.purchaseState.value is ErrorResult)
        assertFalse(SubscriptionListener(store).isSubscribed())
    }
}
