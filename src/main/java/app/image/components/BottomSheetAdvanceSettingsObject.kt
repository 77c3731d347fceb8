/*
 * Wraps the top-level showAdvanceSettings composable in an object, so callers can reach it as
 * BottomSheetAdvanceSettings.showAdvanceSettings. Nothing is drawn or changed here; the call goes
 * straight through.
 */
package app.image.components

import androidx.compose.runtime.Composable
import controls.ControlsState
import app.image.components.showAdvanceSettings as advanceSettingsSheet

/** The advanced settings sheet (showAdvanceSettings) in the object form the remix sheet calls. */
object BottomSheetAdvanceSettings {
    /**
     * Each argument goes on in the same order to the aliased top-level function, so any change to
     * that function's parameters has to be made here as well.
     */
    @Composable
    fun showAdvanceSettings(
        isPremium: Boolean,
        hasFixedDimensions: Boolean,
        imageStrength: Int,
        negativePrompt: String,
        imageStrengthChanged: (Float) -> Unit,
        cfgUpdate: (Float) -> Unit,
        onPremiumClick: () -> Unit,
        onClickClose: () -> Unit,
        currentCfg: Float,
        strengthMultiplier: Float,
        controlVisibility: ControlsState,
        seed: Long?,
        seedAndNegUpdate: (Long, String) -> Unit,
        mixpanelEvent: (String) -> Unit,
    ) = advanceSettingsSheet(
        isPremium, hasFixedDimensions, imageStrength, negativePrompt, imageStrengthChanged, cfgUpdate,
        onPremiumClick, onClickClose, currentCfg, strengthMultiplier, controlVisibility, seed,
        seedAndNegUpdate, mixpanelEvent,
    )
}
