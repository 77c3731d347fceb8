package app.ui2

import app.result3.AdvancePinnedItems

/** Named-argument copy of the pinned advanced settings, on AdvancePinnedItems.copy. */
fun AdvancePinnedItems.copy(
    negativePromptOn: Boolean = this.negativePromptOn,
    aspectRatioOn: Boolean = this.aspectRatioOn,
    seedOn: Boolean = this.seedOn,
    cfgStrengthOn: Boolean = this.cfgStrengthOn,
    imageStrengthOn: Boolean = this.imageStrengthOn,
): AdvancePinnedItems =
    AdvancePinnedItems.copy(this, negativePromptOn, aspectRatioOn, seedOn, cfgStrengthOn, imageStrengthOn, 0)
