/*
 * Checks the Result2 that syncContinuation emits for each kind of billing query outcome. Each test
 * builds a BillingRepository subclass whose query returns a fixed outcome and whose consume call
 * records the purchase token. It wraps that repository in a BillingClientWrapper and collects the
 * single emission from a flow that runs syncContinuation. The tests compare that emission with
 * ACTIVE, ACKNOWLEDGED, NONE or an ErrorResult.
 */
package flow

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.billing.BillingRepository
import billing.ErrorResult
import billing.Result2
import billing.State2
import billing.SuccessResult
import billing3.BillingError
import billing3.BillingOutcome
import billing3.PurchaseInfo
import billing3.ResponseCode
import com.android.billingclient.api.Purchase
import config.ConfigBuilder
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import settings.ConfigHolder
import billing3.SuccessResult as BillingSuccess

/** The state the purchase sync derives from what the billing client reports. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PurchaseSyncStateTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    /**
     * Billing repository that answers every query with `reported` and never reaches a store;
     * `consumed` keeps tokens in call order.
     */
    private inner class ReportingBilling(val reported: BillingOutcome<List<PurchaseInfo>>) :
        BillingRepository({ ConfigBuilder(context).apply { config = ConfigHolder() } }) {
        val consumed = ArrayList<String>()
        override suspend fun queryInAppAndSubs() = reported
        override suspend fun consumePurchase(purchase: PurchaseInfo): BillingOutcome<String> {
            // The token is recorded before success is returned, so a test can check which
            // purchases the sync consumed and how often.
            consumed += purchase.purchase.purchaseToken
            return BillingSuccess(purchase.purchase.purchaseToken)
        }
    }

    /**
     * Builds a purchased item from JSON; the token follows the SKU, so "lifetime_premium" gives
     * "token-lifetime_premium", the value checked after consuming.
     */
    private fun purchase(sku: String, acknowledged: Boolean) = PurchaseInfo(
        Purchase("""{"productId":"$sku","purchaseToken":"token-$sku","purchaseState":0,"acknowledged":$acknowledged}""", "")
    )

    /**
     * single() throws unless the flow emits exactly one value, so each sync must produce one
     * result and no more.
     */
    private fun sync(billing: BillingRepository): Result2 = runBlocking {
        flow<Result2> { syncContinuation(BillingClientWrapper(context, billing)) }.single()
    }

    @Test
    fun anAcknowledgedPurchaseIsActive() {
        assertEquals(SuccessResult(State2.ACTIVE), sync(ReportingBilling(BillingSuccess(listOf(purchase("yearly_subscription", true))))))
    }

    @Test
    fun anOpenPurchaseIsConsumedAndAcknowledged() {
        // An unacknowledged premium purchase must be consumed exactly once and yield ACKNOWLEDGED
        // rather than ACTIVE.
        val billing = ReportingBilling(BillingSuccess(listOf(purchase("lifetime_premium", false))))
        assertEquals(SuccessResult(State2.ACKNOWLEDGED), sync(billing))
        assertEquals(listOf("token-lifetime_premium"), billing.consumed)
    }

    @Test
    fun noPremiumPurchaseOrAnErrorGivesNoPremium() {
        assertEquals(SuccessResult(State2.NONE), sync(ReportingBilling(BillingSuccess(emptyList()))))
        // The avatar pack is not premium.
        assertEquals(SuccessResult(State2.NONE), sync(ReportingBilling(BillingSuccess(listOf(purchase("50_avatars", true))))))
        // A failed query turns into an ErrorResult instead of NONE.
        assertTrue(sync(ReportingBilling(BillingError(ResponseCode.SERVICE_UNAVAILABLE, "down"))) is ErrorResult)
    }

    @Test
    fun playBillingWithoutAStoreGivesAnError() {
        // This repository has no overrides, so its real queries run under Robolectric, where no
        // store answers.
        val billing = BillingRepository({ ConfigBuilder(context).apply { config = ConfigHolder() } })
        assertTrue(sync(billing) is ErrorResult)
    }
}
