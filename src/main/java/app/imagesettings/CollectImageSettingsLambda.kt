package app.imagesettings

import com.renlalio.presentation.text.screens.imagesettings.ImageSettingViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.update

/** Collector of the stored save-format name: flags the format of that name as the chosen one. */
class CollectImageSettingsLambda(
    val viewModel: ImageSettingViewModel,
    val continuation: Continuation<*>?,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(saved: Any?) {
        viewModel.uiStateFlow.update { state ->
            state.copy(saveImageTypes = state.saveImageTypes.map { it.copy(isSelected = it.name == saved) })
        }
    }
}
