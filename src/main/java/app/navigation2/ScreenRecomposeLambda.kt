/*
 * Holds the last arguments of a screen call so that, when the runtime restarts that scope, the
 * same screen is called again. The stored view model is cast to the type the chosen screen
 * expects, so switchId and the view model must match.
 */
package app.navigation2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.RecomposeScopeImplKt
import androidx.lifecycle.ViewModel
import presentation.styles.select.SelectStyleScreen
import app.ui.callbacks.BatchSavedState
import com.garrinix.presentation.common.screens.remix_modes.SelectRemixModeViewModel
import com.garrinix.presentation.common.screens.shared_view_model.SingleSharedViewModel
import com.garrinix.presentation.common.screens.styles.SelectStyleViewModel
import kotlin.jvm.internal.Lambda

/** Restart scope of the remix mode screen ([switchId] 0) and of the style screen. */
class ScreenRecomposeLambda(
    val sharedViewModel: SingleSharedViewModel,
    val topBarState: BatchSavedState,
    val comingFrom: String,
    val index: Int,
    val viewModel: ViewModel,
    val topLevelEvents: (Any?) -> Unit,
    val changedBits: Int,
    val defaultBits: Int,
    val switchId: Int
) : Lambda<Unit>(2), (Composer, Int) -> Unit {

    /**
     * The stored changedBits, with 1 ORed in, go through updateChangedFlags, and defaultBits are
     * passed unchanged. Parameters that were defaulted on the first call are therefore resolved
     * again in the same way.
     */
    override fun invoke(composer: Composer, changed: Int) {
        when (switchId) {
            0 -> SelectRemixModeScreen(
                sharedViewModel,
                topBarState,
                comingFrom,
                index,
                viewModel as SelectRemixModeViewModel,
                topLevelEvents,
                composer,
                RecomposeScopeImplKt.updateChangedFlags(changedBits or 1),
                defaultBits
            )

            else -> SelectStyleScreen(
                sharedViewModel,
                topBarState,
                comingFrom,
                index,
                viewModel as SelectStyleViewModel,
                topLevelEvents,
                composer,
                RecomposeScopeImplKt.updateChangedFlags(changedBits or 1),
                defaultBits
            )
        }
    }
}
