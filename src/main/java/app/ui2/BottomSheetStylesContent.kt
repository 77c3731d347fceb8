/*
 * When invoked as a composable, hands the constructor's values to StylesSheetBody. It adds the
 * view model's current state as the final argument and wraps model selection so that dismissLambda
 * runs too. Search submissions are forwarded unchanged to onSearchSubmit.
 */
package app.ui2

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetValue
import androidx.compose.runtime.Composable

@OptIn(ExperimentalMaterial3Api::class)
class BottomSheetStylesContent(
    private val items: List<Any>,
    private val currentStyleIndex: Int,
    private val isProUser: Boolean,
    private val onAction: () -> Unit,
    private val onModelSelected: (Any) -> Unit,
    private val onSearchSubmit: (String) -> Unit,
    private val viewModel: StylesViewModel,
) {
    @Composable
    operator fun invoke(dismissLambda: () -> Unit, sheetState: SheetValue) {
        // If the state value is null, an empty string is passed instead.
        val s = viewModel.currentState.value ?: ""
        StylesSheetBody(
            items,
            currentStyleIndex,
            isProUser,
            onAction,
            // selecting a model also closes the sheet
            {
                // The caller's selection handler runs before the sheet is dismissed.
                onModelSelected(it)
                dismissLambda()
            },
            { onSearchSubmit(it) },
            s,
        )
    }
}
