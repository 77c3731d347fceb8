/*
 * Wraps either the rewarded action button or the crop option selectable as a (Composer, Int)
 * function. It forwards the stored modifier, enabled state, label and content, with changed having
 * its lowest bit set before updateChangedFlags.
 */
package app.ui.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda
import ui.components.CropOptionSelectable

class ButtonWrapperLambda(
    private val modifier: Modifier,
    private val enabled: Boolean,
    private val label: String,
    private val content: () -> Unit,
    private val changed: Int,
    private val changed1: Int,
    val kind: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    /**
     * Kind 0 selects rewardedActionButton and every other value selects cropOptionSelectable; the
     * flags argument is not used.
     */
    override operator fun invoke(composer: Composer, flags: Int) =
        when (kind) {
            0 -> CustomButtons.rewardedActionButton(modifier, enabled, label, content, composer, updateChangedFlags(changed or 1), changed1)
            else -> CropOptionSelectable.cropOptionSelectable(modifier, enabled, label, content, composer, updateChangedFlags(changed or 1), changed1)
        }
}
