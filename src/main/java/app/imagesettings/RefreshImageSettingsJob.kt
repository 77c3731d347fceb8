/*
 * Fetches save image types from the view model and stores them in its UI state.
 */
package app.imagesettings

import com.renlalio.presentation.text.screens.imagesettings.ImageSettingViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

class RefreshImageSettingsJob(val viewModel: ImageSettingViewModel,) : suspend (CoroutineScope) -> Unit {

override suspend fun invoke(coroutineScope: CoroutineScope) {
    // update applies copy atomically, so the other state fields keep their current values.
    viewModel.getSaveImageTypes().also { result ->
        viewModel.uiStateFlow.update { currentState -> currentState.copy(saveImageTypes = result) }
    }
}

}
