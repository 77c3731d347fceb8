package app.result3

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.ui.topbar.TopBarPinkApplyButton

// Restart lambda shared by two composables; index picks the one to recompose.
class SwitchableComposableLambda(
    action: () -> Unit,
    enabled: Boolean,
    changed: Int,
    defaults: Int,
    private val index: Int
) : Function2<Composer, Int, Unit> {

    private val actionParam: () -> Unit = action
    private val modifierParam: Boolean = enabled
    private val updatedFlags: Int = changed
    private val modifierParam2: Int = defaults

    /**
     * OR-ing 1 marks the restart as forced, so the target recomposes even with unchanged
     * arguments. The incoming flags are ignored.
     */
    override fun invoke(composer: Composer, flags: Int) {
        // Any index other than 0 goes to TopBarPinkApplyButton.
        when (index) {
            0 -> ToggleCircleButton(
                modifier = modifierParam,
                onClick = actionParam,
                composer = composer,
                updatedFlags = updateChangedFlags(updatedFlags or 1),
                buttonNo = modifierParam2
            )
            else -> TopBarPinkApplyButton(
                enabled = modifierParam,
                onClick = actionParam,
                composer = composer,
                updatedFlags = updateChangedFlags(updatedFlags or 1),
                isTryCurrentEnabled = modifierParam2
            )
        }
    }
}
