/*
 * Loads the package set through the view model's billing, and stores the outcome, converted by
 * e_2.x, in the view model's state flow.
 */
package app.payment

import ai.prinolix.premium.ui.AvatarIAPViewModel
import billing.PackageSet
import com.bumptech.glide.e_2
import billing3.BillingOutcome

class AvatarIapLoader(val viewModel: AvatarIAPViewModel) {
    suspend fun load(): Unit {
        val l = viewModel.stateFlow
        val outcome: BillingOutcome<PackageSet> = PackageSet.loader.loadPackages(viewModel.billing)
        l.value = e_2.x(outcome)
    }
}
