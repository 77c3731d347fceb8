/*
 * Wraps Play Billing calls as suspend functions that return a BillingOutcome. Each public call
 * first runs connect, then makes one or two client queries and stops at the first non-OK code. The
 * client is built lazily from the ConfigBuilder with a purchase listener that completes
 * pendingFlow. That is how launchBillingFlow learns what the Play screen returned.
 * queryInAppAndSubs also records a purchased item's token in purchaseToken.
 */
package app.billing

import android.app.Activity
import android.content.Context
import billing3.BillingError
import billing3.BillingOutcome
import billing3.PurchaseInfo
import billing3.PurchaseState
import billing3.ResponseCode
import billing3.SkuInfo
import billing3.SuccessResult
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.SkuDetailsParams
import com.android.billingclient.api.consumePurchase
import com.android.billingclient.api.queryPurchasesAsync
import com.android.billingclient.api.querySkuDetails
import config.ConfigBuilder
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/**
 * Talks to Play Billing. The client comes from [clientFactory] (a ConfigBuilder) on first use and
 * connects before each call; every failure comes back as a BillingError with the client's code.
 */
open class BillingRepository(private val clientFactory: () -> Any) {

    /**
     * Cast on first access, so clientFactory must return a ConfigBuilder or the first use throws
     * ClassCastException.
     */
    private val builder: ConfigBuilder by lazy { clientFactory() as ConfigBuilder }

    /**
     * Reading context creates the builder, calling clientFactory, if nothing has yet.
     */
    val context: Context get() = builder.context

    /** Completed by the client's purchase listener for the billing flow that is running. */
    private var pendingFlow: CompletableDeferred<Pair<BillingResult, List<Purchase>?>>? = null

    private val client: BillingClient by lazy {
        // Built once, on first use. The listener only completes the deferred that
        // launchBillingFlow waits on, so updates that arrive while no flow runs are dropped.
        builder.build(PurchasesUpdatedListener { result, purchases ->
            pendingFlow?.complete(result to purchases)
        })
    }

    /** Token of the last purchased item the client reported, or null when there is none. */
    @Volatile
    var purchaseToken: String? = null
        /**
         * Written only by queryInAppAndSubs.
         */
        private set

    /** Connects the client if needed; null when connected, else the failure. */
    private suspend fun connect(): BillingResult? {
        // A ready client skips setup; otherwise the call suspends until a setup callback answers.
        if (client.isReady) return null
        val result = suspendCancellableCoroutine { continuation ->
            client.startConnection(object : BillingClientStateListener {
                override fun onBillingSetupFinished(result: BillingResult) {
                    // The isActive check stops a second resume when both callbacks fire, and skips
                    // a caller that was cancelled.
                    if (continuation.isActive) continuation.resume(result)
                }

                override fun onBillingServiceDisconnected() {
                    if (continuation.isActive) {
                        // A disconnect before setup finishes becomes a SERVICE_DISCONNECTED
                        // result, which callers turn into a BillingError.
                        continuation.resume(
                            BillingResult.newBuilder()
                                .setResponseCode(BillingClient.BillingResponseCode.SERVICE_DISCONNECTED)
                                .setDebugMessage("Failed to connect to payment service")
                                .build()
                        )
                    }
                }
            })
        }
        // OK gives null, meaning connected; any other code returns the result, which callers pass
        // to errorOf.
        return result.takeUnless { it.responseCode == BillingClient.BillingResponseCode.OK }
    }

    /**
     * Maps the client's code to ResponseCode, falling back to ERROR for unknown codes, and keeps
     * the debug message.
     */
    private fun <T> errorOf(result: BillingResult): BillingOutcome<T> =
        BillingError(ResponseCode.codeByValue[result.responseCode] as ResponseCode? ?: ResponseCode.ERROR, result.debugMessage)

    /** Details of the in-app products [inAppIds] and the subscriptions [subsIds], in that order. */
    open suspend fun I(inAppIds: List<String>, subsIds: List<String>): BillingOutcome<List<SkuInfo>> {
        connect()?.let { return errorOf(it) }
        val found = ArrayList<SkuInfo>()
        // An empty id list is skipped, so two empty lists give an empty SuccessResult without
        // querying.
        for ((type, ids) in listOf(BillingClient.SkuType.INAPP to inAppIds, BillingClient.SkuType.SUBS to subsIds)) {
            if (ids.isEmpty()) continue
            val params = SkuDetailsParams.newBuilder().setType(type).setSkusList(ids).build()
            val details = client.querySkuDetails(params)
            // The first failing query ends the call, and details gathered so far are discarded.
            if (details.billingResult.responseCode != BillingClient.BillingResponseCode.OK) {
                return errorOf(details.billingResult)
            }
            details.skuDetailsList.orEmpty().mapTo(found) { SkuInfo(it) }
        }
        return SuccessResult(found)
    }

    /** Every purchase the client holds, in-app products first, then subscriptions. */
    open suspend fun queryInAppAndSubs(): BillingOutcome<List<PurchaseInfo>> {
        connect()?.let { return errorOf(it) }
        val found = ArrayList<PurchaseInfo>()
        // Unlike I, both product types are always queried.
        for (type in listOf(BillingClient.ProductType.INAPP, BillingClient.ProductType.SUBS)) {
            val params = QueryPurchasesParams.newBuilder().setProductType(type).build()
            val purchases = client.queryPurchasesAsync(params)
            if (purchases.billingResult.responseCode != BillingClient.BillingResponseCode.OK) {
                return errorOf(purchases.billingResult)
            }
            purchases.purchasesList.mapTo(found) { PurchaseInfo(it) }
        }
        // Takes the first PURCHASED entry, in-app before subscriptions. It is set to null when
        // none is purchased, so a pending purchase does not count.
        purchaseToken = found.firstOrNull { it.purchaseState == PurchaseState.PURCHASED }?.purchase?.purchaseToken
        return SuccessResult(found)
    }

    /** Opens the Play purchase screen for [sku] and waits for the purchase it reports. */
    open suspend fun launchBillingFlow(activity: Activity, sku: SkuInfo): BillingOutcome<PurchaseInfo> {
        connect()?.let { return errorOf(it) }
        val flow = CompletableDeferred<Pair<BillingResult, List<Purchase>?>>()
        // Set before launching, so the listener finds it when the Play screen reports.
        pendingFlow = flow
        val params = BillingFlowParams.newBuilder().setSkuDetails(sku.skuDetails).build()
        val launch = client.launchBillingFlow(activity, params)
        if (launch.responseCode != BillingClient.BillingResponseCode.OK) {
            pendingFlow = null
            return errorOf(launch)
        }
        // Suspends until the purchase listener reports; clearing pendingFlow afterwards makes
        // later updates go unheard.
        val (result, purchases) = flow.await()
        pendingFlow = null
        // A non-OK code, such as a user cancel, or an OK result without this sku both return
        // errorOf(result); in the second case the error carries code OK.
        val purchase = purchases?.firstOrNull { sku.sku in it.skus }
        if (result.responseCode != BillingClient.BillingResponseCode.OK || purchase == null) {
            return errorOf(result)
        }
        return SuccessResult(PurchaseInfo(purchase))
    }

    /** Consumes [purchase]; the outcome carries its purchase token. */
    open suspend fun consumePurchase(purchase: PurchaseInfo): BillingOutcome<String> {
        connect()?.let { return errorOf(it) }
        val params = ConsumeParams.newBuilder().setPurchaseToken(purchase.purchase.purchaseToken).build()
        val consumed = client.consumePurchase(params)
        if (consumed.billingResult.responseCode != BillingClient.BillingResponseCode.OK) {
            return errorOf(consumed.billingResult)
        }
        // A missing token in the response becomes the empty string.
        return SuccessResult(consumed.purchaseToken.orEmpty())
    }
}
