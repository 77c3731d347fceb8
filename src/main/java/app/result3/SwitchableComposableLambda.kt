/*
 * Invoking it with index 0 draws ToggleCircleButton, passing the stored flag as selected. Any
 * other index draws TopBarPinkApplyButton, passing the same flag as isPinkImageGenerated. Both
 * receive the stored action as onClick.
 */
package app.result3

import androidx.compose.runtime.Composer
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

    override fun invoke(composer: Composer, flags: Int) {
        when (index) {
            0 -> ToggleCircleButton(
                selected = modifierParam,
                onClick = actionParam
            )
            else -> TopBarPinkApplyButton(
                onClick = actionParam,
                isPinkImageGenerated = modifierParam
            )
        }
    }
}
