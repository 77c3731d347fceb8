/*
 * Renders the model-selection content of a bottom sheet for a host that calls it with a dismiss
 * callback, a sheet value, the composer and change flags. It first records whether the dismiss
 * callback changed. It skips the body when the flags and the composer allow it. Otherwise it
 * builds a remembered selection callback and passes the captured list, selection, expansion flag,
 * dismiss callback and view-model state to BottomSheetModelsContent.
 */
package app.ui2

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetValue
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

@OptIn(ExperimentalMaterial3Api::class)
class BottomSheetContentLambda(
    private val items: List<Any?>,
    private val selectedIndex: Int?,
    private val expanded: Boolean,
    private val onDismiss: () -> Unit,
    private val onItemSelected: (Any?) -> Unit,
    private val changedFlags: Int,
    private val viewModel: BottomSheetModelsViewModel
    ) : Function4<() -> Unit, SheetValue, Composer, Int, Unit> {
    override fun invoke(dismissLambda: () -> Unit, sheetState: SheetValue, composer: Composer, changed: Int) {
        var changed = changed
        // When the bits under 0xE are empty, they become 4 if the composer sees a new dismiss
        // instance and 2 if not. For example, changed 0 with no new instance becomes 2, which
        // masked with 0x28B gives 2, not 130, so the body still runs.
        if (changed and 0xE == 0) changed = changed or if (composer.changedInstance(dismissLambda)) 4 else 2
        if (changed and 0x28B == 130 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    -29658325,
                    changed,
                    -1,
                    "com.garrinix.presentation.common.components.bottom_sheets.BottomSheetModels.<anonymous> (BottomSheetModels.kt:50)"
                )
            }
            // The selection callback is remembered for as long as both callbacks stay the same.
            composer.startReplaceableGroup(511388516)
            val invalid = composer.changed(dismissLambda) or composer.changed(onItemSelected)
            var onSelect = composer.rememberedValue()
            if (invalid || onSelect === Composer.Empty) {
                onSelect = ModelSelectedLambda(dismissLambda, onItemSelected)
                composer.updateRememberedValue(onSelect)
            }
            composer.endReplaceableGroup()
            BottomSheetModelsContent(
                items = items,
                selectedIndex = selectedIndex,
                expanded = expanded,
                onDismiss = onDismiss,
                onItemSelected = onSelect as (Any?) -> Unit,
                currentState = viewModel.currentState.value ?: "",
                composer = composer,
                changed = ((changedFlags shr 3) and 0x70) or 0x8 or ((changedFlags shr 6) and 0x380) or ((changedFlags shr 6) and 0x1C00)
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }

}
