/*
 * Runs one purchase: it launches the billing flow for the given SKU on the activity, then turns
 * the launch outcome into a value on the view model's result flow. A successful launch is routed
 * by the ordinal of its purchase state, and a billing error becomes UnexpectedError. The view
 * model's billing must be a BillingRepository, or the cast throws ClassCastException.
 */
package app.payment

import ai.prinolix.premium.ui.IAPViewModel
import android.app.Activity
import android.util.Log
import billing.PurchasePending
import billing.UnexpectedError
import com.bumptech.glide.e_2
import billing3.BillingOutcome
import billing3.BillingError
import billing3.PurchaseInfo
import billing3.SkuInfo
import billing3.SuccessResult
import app.billing.BillingRepository

class IapPurchaseFlow(
    val viewModel: IAPViewModel,
    val activity: Activity,
    val params: SkuInfo,
) {
    suspend fun run(): Unit {
        val repository = viewModel.billing
        val launchResult: BillingOutcome<PurchaseInfo> =
            (repository as BillingRepository).launchBillingFlow(
                activity,
                params
            )
        if (launchResult is SuccessResult) {
            Log.e("Payment", "Success1")
            val resultFlow = viewModel.resultFlow
            // Ordinal 1 consumes the purchase and syncs the store before it publishes. Both 1 and
            // 2 end as PurchasePending wrapping the whole launch result.
            when (((launchResult as SuccessResult).data as PurchaseInfo).purchaseState.ordinal) {
                0 -> resultFlow.value =
                    UnexpectedError(IllegalStateException("Purchase state is unspecified"))
                1 -> {
                    (viewModel.billing as BillingRepository).consumePurchase(
                        (launchResult.data as PurchaseInfo)
                    )
                    viewModel.store.syncPurchases()
                    Log.e("Payment", "Success2")

                    resultFlow.value = PurchasePending(launchResult)

                }
                2 -> resultFlow.value = PurchasePending(launchResult)
                else -> throw NoWhenBranchMatchedException()
            }
        } else if (launchResult is BillingError) {
            // The error is converted by e_2.v before it is wrapped. An outcome that is neither
            // SuccessResult nor BillingError publishes nothing.
            val e = e_2.v(launchResult)
            viewModel.resultFlow.value = UnexpectedError(e)
        }
    }
}
