/*
 * Wraps a billing repository and consumes purchased items whose JSON says they are not yet
 * acknowledged, reporting whether it consumed any.
 */
package flow

import android.content.Context
import billing3.PurchaseInfo
import billing3.PurchaseState
import app.billing.BillingRepository
import billingclientimpl.BillingRepositoryImpl
import org.json.JSONObject

class BillingClientWrapper(
    val context: Context,
    client: BillingRepositoryImpl,
) {
    val client: BillingRepository = client

    /** Consumes every purchased but not yet acknowledged purchase; true if there was any. */
    suspend fun acknowledgeAll(purchases: List<PurchaseInfo>): Boolean {
        // map finishes the whole list before any runs, so every open purchase is consumed, not
        // just the first one found.
        return purchases.map {
            val consumed = it.purchaseState == PurchaseState.PURCHASED &&
                    !JSONObject(it.purchase.originalJson).optBoolean("acknowledged", true)

            if (consumed) {
                client.consumePurchase(it)
            }

            return@map consumed
        }.any { it }
    }
}
