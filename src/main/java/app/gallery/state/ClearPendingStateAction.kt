/*
 * Resets the UI state's progress to not running with an empty label, leaving other fields
 * unchanged.
 */
package app.gallery.state

import com.garrinix.presentation.common.screens.shared_view_model.SingleSharedViewModel

internal class ClearPendingStateAction(private val viewModel: SingleSharedViewModel)
{
    suspend operator fun invoke(){
        viewModel.mutableUiState.emit(viewModel.uiState.value.copy(progress = Pair(false, "")))
    }
}
