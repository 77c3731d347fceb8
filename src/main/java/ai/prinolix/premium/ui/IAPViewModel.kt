package ai.prinolix.premium.ui

import ai.prinolix.premium.models.ResourceCompat
import analytics.AnalyticsTracker
import android.app.Activity
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.billing.BillingRepository
import app.payment.IapPurchaseFlow
import billing.ErrorResult
import billing.Idle
import billing.PackageSet
import billing.PremiumPackage
import billing.PurchasePending
import billing.Result2
import billing.SuccessResult
import billing.UnexpectedError
import flow.PurchaseRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import tracking.AnalyticsTrackerImpl

/**
 * Paywall state: the packages Play Billing offers and the state of a purchase. A purchase counts
 * as done only once the purchase sync has stored premium in [store].
 */
class IAPViewModel(
    val billing: BillingRepository,
    val store: PurchaseRepository,
    val networkHelper: Any?,
) : ViewModel() {

    val analytics = AnalyticsTrackerImpl(AnalyticsTracker(billing.context))

    /** True while packages load or a purchase runs; the Continue button waits for false. */
    val isLoading: MutableState<Boolean> = mutableStateOf(true)

    val stateFlow = MutableStateFlow<ResourceCompat<PackageSet>>(ResourceCompat.Idle)

    val packagesState: StateFlow<ResourceCompat<PackageSet>> get() = stateFlow

    /** Null until a purchase starts, Idle while it runs, then SuccessResult or ErrorResult. */
    val purchaseState = MutableStateFlow<Result2?>(null)

    /** What the billing flow returned: PurchasePending or UnexpectedError, null before any. */
    val resultFlow = MutableStateFlow<Any?>(null)

    fun purchase(activity: Activity, premiumPackage: PremiumPackage) {
        purchaseState.value = Idle.INSTANCE
        viewModelScope.launch {
            IapPurchaseFlow(this@IAPViewModel, activity, premiumPackage.product).run()
            purchaseState.value = when (val result = resultFlow.value) {
                is PurchasePending ->
                    if (store.purchaseFlow.readValue() == true) SuccessResult(result)
                    else ErrorResult(IllegalStateException("Purchase is not active"))
                is UnexpectedError -> ErrorResult(IllegalStateException(result.error.message, result.error))
                else -> ErrorResult(IllegalStateException("No purchase result"))
            }
        }
    }
}
