/*
 * Renders the save image type choices as a padded, evenly spaced lazy list with one
 * SaveImageTypeItem per entry of the sheet state. Each row reports its type to onDismiss when
 * clicked.
 */
package app.sheet.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.SheetValue
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.dp
import app.result.SaveImageBottomSheetState
import app.imagegen.SaveImageType

/** Content of the save image type bottom sheet: one row per entry of [state]. */
class SelectSaveImageTypeSheetLambda(
    private val state: SaveImageBottomSheetState,
    private val selected: Boolean,
    private val onDismiss: (SaveImageType) -> Unit,
) {
  @Composable
  operator fun invoke(dismissLambda: () -> Unit, sheetPosition: SheetValue) {
    LazyColumn(
        contentPadding = PaddingValues(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 28.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
      // Every row gets the same selected value as isUnlocked. Because remember is keyed on
      // onDismiss, the click wrapper survives recompositions and is rebuilt only when a different
      // onDismiss arrives.
      items(state.items as List<SaveImageType>) { item ->
        SaveImageTypeItem(
            saveImageType = item,
            isUnlocked = selected,
            onClick = remember(onDismiss) { { type: SaveImageType -> onDismiss(type) } }
        )
      }
    }
  }
}
