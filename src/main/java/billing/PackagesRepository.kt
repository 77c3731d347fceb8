/*
 * Passes fixed in-app and subscription sku lists to BillingRepository.I, then turns a
 * SuccessResult's data into a PackageSet and rebuilds a BillingError with the same code and
 * message.
 */
package billing

import billing3.BillingError
import billing3.BillingOutcome
import billing3.SuccessResult
import app.billing.BillingRepository

class PackagesRepository {

    suspend fun loadPackages(billling: BillingRepository): BillingOutcome<PackageSet> {
        // These ids are the three skus that PackagesFromList searches for.
        val productIdsInApp = listOf("lifetime_premium")
        val productIdsSubs = listOf("weekly_subscription", "yearly_subscription")

        return when (val outcome = billling.I(productIdsInApp, productIdsSubs)) {
            is SuccessResult -> SuccessResult(PackagesFromList().invoke(outcome.data))
            is BillingError -> BillingError(outcome.code, outcome.message)
        }
    }

}
