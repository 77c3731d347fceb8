/*
 * Checks what PurchaseRepository.syncPurchases leaves behind, as seen through
 * SubscriptionListener.isSubscribed. A fake BillingRepository answers queries with a fixed outcome
 * and records consumed tokens. The sync helper wraps that fake in a BillingClientWrapper and
 * builds a fresh PurchaseRepository on the test context. It runs one sync to completion and hands
 * the repository back for the subscription check. Acknowledged and freshly consumed premium
 * purchases count as subscribed. No purchases, a non-premium product, an error and a device
 * without a store all count as free.
 */
package flow

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.billing.BillingRepository
import billing3.BillingError
import billing3.BillingOutcome
import billing3.PurchaseInfo
import billing3.ResponseCode
import billing3.SuccessResult
import com.android.billingclient.api.Purchase
import config.ConfigBuilder
import kotlinx.coroutines.runBlocking
import net.brimeza.SubscriptionListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import settings.ConfigHolder

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PurchaseSyncTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    /** A billing client that reports [reported]; the test's own call sets what it holds. */
    private inner class ReportingBilling(val reported: BillingOutcome<List<PurchaseInfo>>) :
        BillingRepository({ ConfigBuilder(context).apply { config = ConfigHolder() } }) {
        // Purchase tokens passed to consumePurchase, in call order.
        val consumed = ArrayList<String>()
        override suspend fun queryInAppAndSubs() = reported
        override suspend fun consumePurchase(purchase: PurchaseInfo): BillingOutcome<String> {
            consumed += purchase.purchase.purchaseToken
            return SuccessResult(purchase.purchase.purchaseToken)
        }
    }

    /**
     * The token is "token-" followed by the SKU, so a lifetime_premium purchase is consumed as
     * "token-lifetime_premium".
     */
    private fun purchase(sku: String, acknowledged: Boolean) = PurchaseInfo(
        Purchase("""{"productId":"$sku","purchaseToken":"token-$sku","purchaseState":0,"acknowledged":$acknowledged}""", "")
    )

    /**
     * A new repository is made per call; runBlocking waits for syncPurchases to finish before the
     * caller reads the stored state.
     */
    private fun sync(billing: BillingRepository): PurchaseRepository {
        val repository = PurchaseRepository(context, BillingClientWrapper(context, billing))
        runBlocking { repository.syncPurchases() }
        return repository
    }

    @Test
    fun anAcknowledgedPurchaseIsStoredAsPremium() {
        val repository = sync(ReportingBilling(SuccessResult(listOf(purchase("yearly_subscription", true)))))
        assertTrue(SubscriptionListener(repository).isSubscribed())
    }

    @Test
    fun anOpenPurchaseIsConsumedThenStoredAsPremium() {
        val billing = ReportingBilling(SuccessResult(listOf(purchase("lifetime_premium", false))))
        val repository = sync(billing)
        // The open purchase has to be consumed before it counts; the assertion that follows shows
        // it is then stored as premium.
        assertEquals(listOf("token-lifetime_premium"), billing.consumed)
        assertTrue(SubscriptionListener(repository).isSubscribed())
    }

    @Test
    fun noPurchasesOrAnErrorStoresFree() {
        assertFalse(SubscriptionListener(sync(ReportingBilling(SuccessResult(emptyList())))).isSubscribed())
        // The avatar pack is not premium.
        assertFalse(SubscriptionListener(sync(ReportingBilling(SuccessResult(listOf(purchase("50_avatars", true)))))).isSubscribed())
        // A premium sync runs first on the same context, so the assertion after the failed query
        // shows that an error reports free even after an earlier subscribed result.
        sync(ReportingBilling(SuccessResult(listOf(purchase("weekly_subscription", true)))))
        val afterError = sync(ReportingBilling(BillingError(ResponseCode.SERVICE_UNAVAILABLE, "down")))
        assertFalse(SubscriptionListener(afterError).isSubscribed())
    }

    @Test
    fun playBillingWithoutAStoreReportsFree() {
        // With no overridden methods the real billing path runs and finds no store; the user must
        // still come out free.
        val billing = BillingRepository({ ConfigBuilder(context).apply { config = ConfigHolder() } })
        assertFalse(SubscriptionListener(sync(billing)).isSubscribed())
    }
}
