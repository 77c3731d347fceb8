/*
 * Suspend job that hands every value of the view model's prefs component flow to a settings
 * handler.
 */
package app.imagesettings

import com.renlalio.presentation.text.screens.imagesettings.ImageSettingViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.CoroutineScope

class CollectImageSettingsJob(val viewModel: ImageSettingViewModel,) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(coroutineScope: CoroutineScope) {
        with(viewModel) {
            // collectLatest cancels a still-running handler as soon as a newer value arrives.
            prefs.getComponent().collectLatest(CollectImageSettingsLambda(viewModel, null))
        }
    }

}
