/*
 * Loads the package set through the view model's billing and stores the outcome, converted by
 * e_2.x, in the view model's state flow. After that it sets the logging tag to "dev" and writes a
 * log entry.
 */
package app.payment

import ai.prinolix.premium.ui.IAPViewModel
import app.logging.LogForest
import app.logging.LogTree
import billing.PackageSet
import com.bumptech.glide.e_2
import billing3.BillingOutcome

class IapLoader(val viewModel: IAPViewModel) {
    suspend fun load(): Unit {
        val l = viewModel.stateFlow
        val outcome: BillingOutcome<PackageSet> = PackageSet.loader.loadPackages(viewModel.billing)
        l.value = e_2.x(outcome)
        LogForest.shared.setTag("dev")
        viewModel.stateFlow.value.toString()
        LogTree.log()
    }
}
