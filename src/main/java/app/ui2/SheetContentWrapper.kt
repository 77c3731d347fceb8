/*
 * Bundles the thirty arguments of a BottomSheetEditContent call into one object, so the call can
 * be made later from composition.
 */
package app.ui2

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import app.editor.events.EditBottomSheetState
import app.panel.PanelState

/**
 * All properties are read-only and fixed at construction, and the instance holds no Compose state
 * of its own, so new values need a new instance.
 */
class SheetContentWrapper(
    val isLoading: Boolean,
    val items: List<Any?>,
    val headerItems: List<Any?>,
    val footerItems: List<Any?>,
    val onBack: Function0<Unit>,
    val onRefresh: Function0<Unit>,
    val onDismiss: Function0<Unit>,
    val onItemSelect: Function1<Any?, Unit>,
    val onItemLongPress: Function0<Unit>,
    val onSearch: Function0<Unit>,
    val onQueryChange: Function1<String, Unit>,
    val onSortChange: Function1<Any?, Unit>,
    val isCollapsed: Boolean,
    val filters: List<Any?>,
    val onFilterReset: Function0<Unit>,
    val sections: List<Any?>,
    val colors: EditBottomSheetState,
    val contentPadding: PaddingValues,
    val actions: List<Any?>,
    val shape: PanelState,
    val onActionClick: Function1<Any?, Unit>,
    val onExpand: Function0<Unit>,
    val onCollapse: Function0<Unit>,
    val onValueChange: Function1<Any?, Unit>,
    val onConfirm: Function0<Unit>,
    val imageLoader: com.bumptech.glide.e_2,
    val spacing: Int,
    val maxLines: Int,
    val elevation: Int,
    val variant: Int
) {
    /**
     * Composable and not declared operator, so it must be called by name, as wrapper.invoke(),
     * from inside a composition.
     */
    @Composable
    fun invoke() {
        // Arguments are passed by position in constructor order. Adding, removing or reordering a
        // property must be matched in both lists, or values of the same type, such as the many
        // Function0 callbacks, would silently shift.
        BottomSheetEditContent(
            isLoading,
            items,
            headerItems,
            footerItems,
            onBack,
            onRefresh,
            onDismiss,
            onItemSelect,
            onItemLongPress,
            onSearch,
            onQueryChange,
            onSortChange,
            isCollapsed,
            filters,
            onFilterReset,
            sections,
            colors,
            contentPadding,
            actions,
            shape,
            onActionClick,
            onExpand,
            onCollapse,
            onValueChange,
            onConfirm,
            imageLoader,
            spacing,
            maxLines,
            elevation,
            variant
        )
    }
}
