package app.ui2

import app.result3.AdvancePinnedItems

/**
 * Pin button of an advanced-settings row. While the settings may be changed (enabled) it hands
 * onPinsChange the pins with this row's pin flipped; else it calls onLocked. kind names the row:
 * 0 negative prompt, 1 seed, 2 image strength, 3 aspect ratio, 4 and 5 the sliders (steps and CFG
 * share one pin).
 */
class GenerateStateEvent(
    private val enabled: Boolean,
    private val onPinsChange: (Any) -> Unit,
    private val pins: AdvancePinnedItems,
    private val onLocked: () -> Unit,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        if (!enabled) {
            onLocked()
            return
        }
        val p = pins
        onPinsChange(
            when (kind) {
                0 -> AdvancePinnedItems(!p.negativePromptOn, p.aspectRatioOn, p.seedOn, p.cfgStrengthOn, p.imageStrengthOn)
                1 -> AdvancePinnedItems(p.negativePromptOn, p.aspectRatioOn, !p.seedOn, p.cfgStrengthOn, p.imageStrengthOn)
                2 -> AdvancePinnedItems(p.negativePromptOn, p.aspectRatioOn, p.seedOn, p.cfgStrengthOn, !p.imageStrengthOn)
                3 -> AdvancePinnedItems(p.negativePromptOn, !p.aspectRatioOn, p.seedOn, p.cfgStrengthOn, p.imageStrengthOn)
                else -> AdvancePinnedItems(p.negativePromptOn, p.aspectRatioOn, p.seedOn, !p.cfgStrengthOn, p.imageStrengthOn)
            }
        )
    }
}
