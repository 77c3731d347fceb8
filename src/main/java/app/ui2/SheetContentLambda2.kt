/*
 * Adapts a bottom sheet content call to a composer-and-flags function. Mode 0 selects
 * BottomSheetEnhanceContent and any other mode selects BottomSheetMoreContent, with the same
 * arguments passed to either one.
 */
package app.ui2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class SheetContentLambda2(
    private val expanded: Boolean,
    private val title: () -> Unit,
    private val body: () -> Unit,
    private val actions: () -> Unit,
    private val changedFlags: Int,
    private val defaults: Int,
    private val mode: Int
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        when (mode) {
            0 -> BottomSheetEnhanceContent(
                expanded,
                title,
                body,
                actions,
                composer,
                updateChangedFlags(changedFlags or 1),
                defaults
            )
            else -> BottomSheetMoreContent(
                expanded,
                title,
                body,
                actions,
                composer,
                updateChangedFlags(changedFlags or 1),
                defaults
            )
        }
    }
}
