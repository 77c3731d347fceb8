/*
 * Keeps a snapshot list of purchasable packages and a selected index in step with the current
 * resource state of a package-set request, so the UI reading them recomposes when they change.
 * Each call reads resourceState when it runs. Success or error clears the view model's loading
 * flag. Idle, and any other state, changes nothing.
 */
package app.premium.carousel

import billing.PackageSet
import billing.PremiumPackage
import ai.prinolix.premium.models.ResourceCompat
import ai.prinolix.premium.ui.IAPViewModel
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateList
import kotlinx.coroutines.CoroutineScope

/** Copies the loaded packages into [packages] and selects the last one; on error only the loading flag is cleared. */
class PackageLoader(
    private val viewModel: IAPViewModel,
    private val packages: SnapshotStateList<PremiumPackage>,
    private val selectedIndex: MutableIntState,
    private val resourceState: State<ResourceCompat<PackageSet>>
) : suspend (CoroutineScope) -> Unit {
    /**
     * Success rebuilds the list in a fixed order: lifetime, then weekly, then yearly. Each entry
     * is added only when it is non-null.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        val s = resourceState.value
        if (s is ResourceCompat.Idle) return
        if (s is ResourceCompat.Success) {
            viewModel.isLoading.value = false
            packages.clear()
            if ((resourceState.value as ResourceCompat.Success<PackageSet>).data.lifetime != null) {
                packages.add((resourceState.value as ResourceCompat.Success<PackageSet>).data.lifetime!!)
            }
            if ((resourceState.value as ResourceCompat.Success<PackageSet>).data.weekly != null) {
                packages.add((resourceState.value as ResourceCompat.Success<PackageSet>).data.weekly!!)
            }
            if ((resourceState.value as ResourceCompat.Success<PackageSet>).data.yearly != null) {
                packages.add((resourceState.value as ResourceCompat.Success<PackageSet>).data.yearly!!)
            }
            // Selects the last package added. With only weekly and yearly present, size is 2 and
            // index 1 picks yearly. With all three null, the index becomes -1.
            selectedIndex.intValue = packages.size - 1
            return
        }
        // Error keeps the previous list and selection.
        if (s is ResourceCompat.ErrorResult) {
            viewModel.isLoading.value = false
        }
    }
}
