/*
 * Stores the chosen ImageModel as selectedModel, copying from mutableUiState's current value
 * rather than uiState.
 */
package app.gallery.state

import app.imagegen.ImageModel
import com.garrinix.presentation.common.screens.shared_view_model.SingleSharedViewModel

suspend fun SetPresetLambda(viewModel: SingleSharedViewModel, presetName: ImageModel) =
    viewModel.run { mutableUiState.emit(mutableUiState.value.copy(selectedModel = presetName)) }
