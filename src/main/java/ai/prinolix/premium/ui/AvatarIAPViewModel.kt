/*
 * Keeps the avatar paywall's package-loading state in one mutable flow; nothing in this class
 * writes it after creation.
 */
package ai.prinolix.premium.ui

import ai.prinolix.premium.models.ResourceCompat
import androidx.lifecycle.ViewModel
import app.billing.BillingRepository
import billing.PackageSet
import kotlinx.coroutines.flow.MutableStateFlow

/** Premium packages for the avatar gallery, loaded by AvatarIapLoader. */
class AvatarIAPViewModel(
    val billing: BillingRepository,
    val networkHelper: Any?,
) : ViewModel() {
    /**
     * Idle means neither packages nor an error yet.
     */
    val stateFlow = MutableStateFlow<ResourceCompat<PackageSet>>(ResourceCompat.Idle)
}
