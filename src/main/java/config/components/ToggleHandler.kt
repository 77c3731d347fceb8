/*
 * Gates a checked-change callback: the new value is forwarded only while isEnabled and isSelected
 * are both true. Otherwise onRejected runs instead.
 */
package config.components

import androidx.compose.runtime.MutableState

class ToggleHandler(
    private val isEnabled: Boolean,
    private val isSelected: Boolean,
    private val onCheckedChange: (Boolean) -> Unit,
    private val requiresConfirm: Boolean,
    private val confirmedState: MutableState<Boolean>,
    private val onRejected: () -> Unit
) : (Boolean) -> Unit {

    override fun invoke(checked: Boolean) {
        if (!isEnabled || !isSelected) {
            onRejected()
            return
        }

        onCheckedChange(checked)

        // Only checking, never unchecking, sets confirmedState, and nothing here clears it.
        if (checked && requiresConfirm) {
            confirmedState.value = true
        }
    }
}
