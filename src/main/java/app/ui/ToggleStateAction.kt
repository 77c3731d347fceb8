package app.ui

import options.AdvanceOptions

class ToggleStateAction(
    private val enabled: Boolean,
    private val onStateChange: (AdvanceOptions) -> Unit,
    private val advanceOptions: AdvanceOptions,
    private val onDisabledClick: () -> Unit,
    private val selector: Int
) : Function0<Unit> {

    override fun invoke() {
        // Selector 0 flips firstToggle, 1 flips thirdToggle, and any other value flips
        // secondToggle.
        when (selector) {
            0 -> {
                if (enabled) {
                    // copy leaves the current options untouched and flips only one field in the
                    // value passed on.
                    onStateChange(advanceOptions.copy(firstToggle = !advanceOptions.firstToggle))
                } else {
                    // When disabled, the options are never changed; only onDisabledClick runs.
                    onDisabledClick()
                }
            }
            1 -> {
                if (enabled) {
                    onStateChange(advanceOptions.copy(thirdToggle = !advanceOptions.thirdToggle))
                } else {
                    onDisabledClick()
                }
            }
            else -> {
                if (enabled) {
                    onStateChange(advanceOptions.copy(secondToggle = !advanceOptions.secondToggle))
                } else {
                    onDisabledClick()
                }
            }
        }
    }
}
