/*
 * Handles a click on one of three advanced-option toggles, chosen by selector. When enabled, it
 * passes onStateChange a copy of advanceOptions with one Boolean flag inverted, leaving the
 * original unchanged. When disabled, it calls onDisabledClick instead.
 */
package app.ui

import advanced.AdvanceOptions

class ToggleStateAction(
    private val enabled: Boolean,
    private val onStateChange: (AdvanceOptions) -> Unit,
    private val advanceOptions: AdvanceOptions,
    private val onDisabledClick: () -> Unit,
    private val selector: Int
) : Function0<Unit> {

    override fun invoke() {
        // Selector 0 flips negativePrompt, 1 flips cfg, and any other value flips
        // seed.
        when (selector) {
            0 -> {
                if (enabled) {
                    // For example, if negativePrompt is true, the callback receives a copy with it
                    // false and the other fields unchanged.
                    onStateChange(advanceOptions.copy(negativePrompt = !advanceOptions.negativePrompt))
                } else {
                    onDisabledClick()
                }
            }
            1 -> {
                if (enabled) {
                    onStateChange(advanceOptions.copy(cfg = !advanceOptions.cfg))
                } else {
                    onDisabledClick()
                }
            }
            else -> {
                if (enabled) {
                    onStateChange(advanceOptions.copy(seed = !advanceOptions.seed))
                } else {
                    onDisabledClick()
                }
            }
        }
    }
}
