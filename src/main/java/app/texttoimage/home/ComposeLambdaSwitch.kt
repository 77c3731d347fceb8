/*
 * Serves as a restart lambda: it holds up to five captured values, two change-flag words and a
 * kind, and invoke re-calls the composable chosen by kind with the supplied Composer. Kinds 0, 2
 * and 5 come from the primary constructor. The secondary constructors take arguments in the target
 * composable's order and fix kind to 1, 3, 4 or 6, storing each argument in the slot that the
 * matching branch reads back. The result is that each branch restores the original argument order.
 * callerKey is simply a fifth argument slot, cast to whatever that branch needs.
 */
package app.texttoimage.home

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.navigation.NavDestination
import appstate.AppUiState
import batchupscale.BatchUpScaleResultScreen
import com.renlalio.presentation.text.screens.home.TextToImageHomeViewModel
import com.garrinix.presentation.common.screens.shared_view_model.SingleSharedViewModel
import com.framework.GlobalViewModel
import com.framework.ui.components.top_bar.TopBarViewModel
import com.lanbetec.ui.single_selection_gallery.SingleSelectionGalleryViewModel
import com.prinolix.batch_upscale.ui.btachresult.BatchUpScaleResultViewModel
import app.util2.ComposeUtils
import galleryscreen.SingleSelectionGalleryScreen
import itemgrid.ItemGrid
import kotlin.jvm.internal.Lambda
import preferences.AppPreferences
import app.results.ui.ResultsCollections
import results.ResultsState
import app.ui.topbar.TopBar

/**
 * Restart lambda that re-invokes the composable selected by [kind]
 * with the arguments captured at construction.
 */
class ComposeLambdaSwitch(
    @JvmField val arg0: Any?,
    @JvmField val arg1: Any?,
    @JvmField val arg2: Any?,
    @JvmField val arg3: Any?,
    @JvmField val callerKey: Any?,
    @JvmField val changed: Int,
    @JvmField val changed1: Int,
    @JvmField val kind: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    /**
     * For example, ResultsCollections(modifier, list, state, lambda, lambda1) stores lambda1 in
     * arg3 and lambda in callerKey; branch 1 passes callerKey fourth and arg3 fifth, which
     * restores lambda before lambda1.
     */
    constructor(modifier: Modifier, list: List<*>, resultsState: ResultsState, lambda: Function1<*, *>, lambda1: Function1<*, *>, changed: Int, changed1: Int) : this(
        modifier, list, resultsState, lambda1, lambda, changed, changed1, 1
    )

    /**
     * appUiState goes to arg2, lambda1 to arg3 and lambda to callerKey; branch 3 reads them back
     * as arg0, arg1, callerKey, arg2, arg3, which is the parameter order here.
     */
    constructor(singleSelectionGalleryViewModel: SingleSelectionGalleryViewModel, globalViewModel: GlobalViewModel, lambda: Function1<*, *>, appUiState: AppUiState, lambda1: Function0<*>, changed: Int, changed1: Int) : this(
        singleSelectionGalleryViewModel, globalViewModel, appUiState, lambda1, lambda, changed, changed1, 3
    )

    /**
     * list, lambda, lambda1, lambda2 and modifier land in arg0, callerKey, arg1, arg2 and arg3,
     * which is exactly the order branch 4 passes them to ItemGrid.
     */
    constructor(list: List<*>, lambda: Function1<*, *>, lambda1: Function1<*, *>, lambda2: Function1<*, *>, modifier: Modifier, changed: Int, changed1: Int) : this(
        list, lambda1, lambda2, modifier, lambda, changed, changed1, 4
    )

    /**
     * Kind 6 has no explicit branch and reaches the else branch, as does any kind above 5. That
     * branch passes arg2, callerKey, arg0, arg1 and arg3, which gives back appUiState, lambda, the
     * view model, lambda1 and lambda2.
     */
    constructor(appUiState: AppUiState, lambda: Function1<*, *>, batchUpScaleResultViewModel: BatchUpScaleResultViewModel, lambda1: Function1<*, *>, lambda2: Function0<*>, changed: Int, changed1: Int) : this(
        batchUpScaleResultViewModel, lambda1, appUiState, lambda2, lambda, changed, changed1, 6
    )

    /**
     * The changed parameter of invoke is ignored. Each branch instead passes the stored changed
     * with bit 0 set (through updateChangedFlags, except in kind 5) and passes changed1 unchanged.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            0 -> TextToImageHomeScreen(
                arg0 as SingleSharedViewModel,
                arg1 as TextToImageHomeViewModel,
                arg2 as AppUiState,
                arg3 as String,
                callerKey as (Any?) -> Unit,
                composer,
                updateChangedFlags(this.changed or 1),
                changed1
            )
            1 -> ResultsCollections(
                arg0 as Modifier,
                arg1 as List<*>,
                arg2 as ResultsState,
                callerKey as (Any?) -> Unit,
                arg3 as (Any?) -> Unit,
                composer,
                updateChangedFlags(this.changed or 1),
                changed1
            )
            2 -> TopBar(
                arg0 as NavDestination,
                arg1 as Modifier,
                arg2 as AppUiState,
                arg3 as TopBarViewModel,
                callerKey as AppPreferences,
                composer,
                updateChangedFlags(this.changed or 1),
                changed1
            )
            3 -> SingleSelectionGalleryScreen(
                arg0 as SingleSelectionGalleryViewModel,
                arg1 as GlobalViewModel,
                callerKey as (Any?) -> Unit,
                arg2 as AppUiState,
                arg3 as () -> Unit,
                composer,
                updateChangedFlags(this.changed or 1),
                changed1
            )
            4 -> ItemGrid(
                arg0 as List<*>,
                callerKey as (Any?) -> Unit,
                arg1 as (Any?) -> Unit,
                arg2 as (Any?) -> Unit,
                arg3 as Modifier,
                composer,
                updateChangedFlags(this.changed or 1),
                changed1
            )
            // arg3 is only handed to ComposeUtils.requireNull and is not an argument of the call
            // below.
            5 -> {
                val glideRequest = arg1 as com.bumptech.glide.o_2
                val modifier = arg2 as Modifier
                ComposeUtils.requireNull(arg3)
                com.bumptech.glide.f_2.b(
                    arg0,
                    glideRequest,
                    modifier,
                    callerKey as Function3<Any?, Any?, Any?, Unit>,
                    composer,
                    this.changed or 1,
                    changed1
                )
            }
            else -> BatchUpScaleResultScreen(
                arg2 as AppUiState,
                callerKey as (Any?) -> Unit,
                arg0 as BatchUpScaleResultViewModel,
                arg1 as (Any?) -> Unit,
                arg3 as () -> Unit,
                composer,
                updateChangedFlags(this.changed or 1),
                changed1
            )
        }
    }
}
