/*
 * Wraps either the model bottom sheet or the app drawer as a two-argument composable function,
 * chosen by a kind that each public constructor fixes. Both cases share one set of fields. The
 * bottom-sheet constructor therefore stores its values in fields named for the drawer, and invoke
 * reads them back by position with casts.
 */
package app.ui2

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.DrawerState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.drawer.AppDrawer
import com.mirator.aiart.drawer.ui.DrawerViewModel

class DrawerContentLambda private constructor(
    private val kind: Int,
    private val isDrawerOpen: Boolean,
    private val onDrawerItem: (Any?) -> Unit,
    private val onAction: () -> Unit,
    private val changedFlags: Int,
    private val defaultFlags: Int,
    private val model: Any?,
    private val drawerState: Any?,
    private val onNavigate: Any?,
    private val content: Any?
) : Function2<Composer, Int, Unit> {

    constructor(
        model: DrawerViewModel,
        drawerState: DrawerState,
        isDrawerOpen: Boolean,
        onDrawerItem: (Any?) -> Unit,
        onAction: () -> Unit,
        content: (Any?) -> Unit,
        onNavigate: (Composer, Int) -> Unit,
        changedFlags: Int,
        defaultFlags: Int
    ) : this(1, isDrawerOpen, onDrawerItem, onAction, changedFlags, defaultFlags, model, drawerState, onNavigate, content)

    /**
     * Kind 0 mapping: expanded goes to isDrawerOpen, onItemSelected to onDrawerItem, onDismiss to
     * onAction, onMore to model, selectedIndex to drawerState, contentPadding to onNavigate and
     * items to content.
     */
    constructor(
        onDismiss: () -> Unit,
        onItemSelected: (Any?) -> Unit,
        selectedIndex: Int?,
        items: List<Any?>,
        expanded: Boolean,
        onMore: () -> Unit,
        contentPadding: PaddingValues,
        changedFlags: Int,
        defaultFlags: Int
    ) : this(0, expanded, onItemSelected, onDismiss, changedFlags, defaultFlags, onMore, selectedIndex, contentPadding, items)

    /**
     * Ignores changed and forwards the stored changedFlags with the lowest bit set, plus
     * defaultFlags unchanged. Kind 1, the only other value a constructor sets, reaches the else
     * branch.
     */
    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            0 -> BottomSheetModels(
                onAction,
                onDrawerItem,
                drawerState as Int?,
                content as List<Any?>,
                isDrawerOpen,
                model as () -> Unit,
                onNavigate as PaddingValues,
                composer,
                updateChangedFlags(changedFlags or 1),
                defaultFlags
            )
            else -> AppDrawer(
                model as DrawerViewModel,
                drawerState as DrawerState,
                isDrawerOpen,
                onDrawerItem,
                onAction,
                content as (Any?) -> Unit,
                onNavigate as (Composer, Int) -> Unit,
                composer,
                updateChangedFlags(changedFlags or 1),
                defaultFlags
            )
        }
    }
}
