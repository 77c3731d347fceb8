/*
 * Holds every argument of one StylesSliderItemV2 call so Compose can run it again as a (Composer,
 * Int) function when the scope restarts. The second argument is ignored.
 */
package lambdas

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

/**
 * Restart lambda for [StylesSliderItemV2]: recomposes it with the captured arguments and flags.
 */
class ContentComposable(
    val modifier: Modifier,
    val isEnabled: Boolean,
    val title: String,
    val subtitle: String,
    val isSelected: Boolean,
    val isChecked: Boolean,
    val onClick: () -> Any?,
    val onLongClick: () -> Any?,
    val changedFlags: Int,
    val defaultFlags: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(p0: Any?, p1: Any?): Any? {
        // OR-ing 1 into the captured flags forces recomposition, and updateChangedFlags adapts
        // them for reuse. defaultFlags passes through unchanged.
        StylesSliderItemV2(
            modifier,
            isEnabled,
            title,
            subtitle,
            isSelected,
            isChecked,
            onClick,
            onLongClick,
            p0 as Composer,
            updateChangedFlags(changedFlags or 1),
            defaultFlags,
        )
        return Unit
    }
}
