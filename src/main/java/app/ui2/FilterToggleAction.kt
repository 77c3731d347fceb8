/*
 * Builds a no-argument callback that either dismisses the filter or flips one boolean in an
 * AdvancePinnedItems copy and reports it through onFilterStatesUpdate.
 */
package app.ui2

import app.result3.AdvancePinnedItems

/**
 * Toggles one filter option selected by [itemType], or calls [onFilterDismiss] when toggling is not enabled.
 */
internal class FilterToggleAction(
    private val isEnabled: Boolean,
    private val onFilterStatesUpdate: (AdvancePinnedItems) -> Unit,
    private val currentFilterStates: AdvancePinnedItems,
    private val onFilterDismiss: () -> Unit,
    private val itemType: Int
) : () -> Unit {
    override fun invoke() {
        // When disabled, nothing is copied and onFilterStatesUpdate is not called.
        if (!isEnabled) {
            onFilterDismiss()
            return
        }
        // itemType picks the flag, and any value other than 0 to 3 flips cfgStrengthOn. Example:
        // itemType 1 with seedOn false sends a copy with seedOn true.
        val updatedFilters = when (itemType) {
            0 -> currentFilterStates.copy(negativePromptOn = !currentFilterStates.negativePromptOn)
            1 -> currentFilterStates.copy(seedOn = !currentFilterStates.seedOn)
            2 -> currentFilterStates.copy(imageStrengthOn = !currentFilterStates.imageStrengthOn)
            3 -> currentFilterStates.copy(aspectRatioOn = !currentFilterStates.aspectRatioOn)
            4 -> currentFilterStates.copy(cfgStrengthOn = !currentFilterStates.cfgStrengthOn)
            else -> currentFilterStates.copy(cfgStrengthOn = !currentFilterStates.cfgStrengthOn)
        }
        onFilterStatesUpdate(updatedFilters)
    }
}
