/*
 * Emits the flag's value into isLoadingFlow, where true opens the style screen's premium dialog.
 */
package presentation.styles.select

import com.garrinix.presentation.common.screens.styles.SelectStyleViewModel

suspend fun EmitSelectionFlag(
    viewModel: SelectStyleViewModel,
    selection:  BooleanFlag
)
{
    viewModel.isLoadingFlow.emit(
        selection.value
    )
}
