/*
 * Expands the sheet at once when expandImageOptions is true. Otherwise it expands the sheet only
 * if the tracked value is already Expanded, and only after a 250 ms delay.
 */
package app.ui2

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

@OptIn(ExperimentalMaterial3Api::class)
internal suspend fun ExpandSheetEffect(
    expandImageOptions: Boolean,
    sheetState: SheetState,
    sheetValue: MutableState<SheetValue>,
) {
    if (expandImageOptions) {
        sheetState.expand()
    } else {
        // If this check fails too, the sheet is left unchanged.
        if (sheetValue.value == SheetValue.Expanded) {
            delay(250)
            sheetState.expand()
        }
    }
}
