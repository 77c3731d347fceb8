/*
 * Bundles every argument that `BottomSheetCustom` needs into one value, so the sheet can be passed
 * around and composed later by invoking it.
 */
package app.ui2

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable

class EnhanceContentComposable(

    val state: StateHolder,

    val onDismiss: () -> Unit,

    val label: String,

    val width: Int?,

    val height: Int?,

    val enabled: Boolean,

    val visible: Boolean,

    val selected: Boolean,

    val padding: PaddingValues,

    val content: @Composable ColumnScope.() -> Unit,

    val onAction: () -> Unit,

    val slot: (Any?, Any?, Any?, Any?) -> Unit
) {

    @Composable
    operator fun invoke() {
        // Arguments are passed by position, so their order here must match `BottomSheetCustom`'s
        // parameter order.
        BottomSheetCustom(
            state, onDismiss, label, width, height, enabled, visible,
            selected, padding, content, onAction, slot
        )
    }
}
