/*
 * Fetches in-app and subscription purchases, consumes any that are still open and emits one
 * result: an error when fetching fails, otherwise the purchase state.
 */
package flow

import billing.ErrorResult
import billing.Result2
import billing.State2
import billing.SuccessResult
import billing3.BillingError
import billing3.BillingSuccess
import billing3.PurchaseState
import kotlinx.coroutines.flow.FlowCollector
import app.logging.LogForest
import app.logging.LogTree
import app.util.AppUtils
import org.json.JSONObject

/** Loads the purchases, acknowledges the open ones and emits the resulting purchase state. */
suspend fun FlowCollector<Result2>.syncContinuation(billing: BillingClientWrapper) {
    when (val result = AppUtils.invokeInAppAndSubs(billing.client)) {
        is BillingError -> emit(
            ErrorResult(IllegalStateException("Error fetching purchases"))
        )
        is BillingSuccess -> {
            LogForest.tag("PValidator")
            result.data.toString()
            LogTree.log()
            val purchases = result.data
                            .filterNot { it.purchase.skus.toList().single() == "50_avatars" }

            LogForest.tag("PValidator")
            purchases.toString()
            LogTree.log()

            val allAcknowledged = billing.acknowledgeAll(purchases)

            // ACKNOWLEDGED means at least one purchase was consumed in this call; ACTIVE means a
            // purchased item is already acknowledged or lacks the flag; NONE covers everything
            // else.
            val state = if (allAcknowledged) {
                State2.ACKNOWLEDGED
            } else if (purchases.any {
                    it.purchaseState == PurchaseState.PURCHASED &&
                            JSONObject(it.purchase.originalJson).optBoolean("acknowledged", true)
                }) {
                State2.ACTIVE
            } else {
                State2.NONE
            }

            emit(SuccessResult(state))
        }
    }
}
