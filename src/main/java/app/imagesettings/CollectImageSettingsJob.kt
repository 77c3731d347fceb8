package app.imagesettings

import com.renlalio.presentation.text.screens.imagesettings.ImageSettingViewModel
import kotlin.jvm.internal.l_2
import kotlinx.coroutines.CoroutineScope

class CollectImageSettingsJob(val viewModel: ImageSettingViewModel,) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(coroutineScope: CoroutineScope) {
        with(viewModel) {
            // The collector lambda is built with the view model and null as its second argument.
            l_2.D(prefs.settingsFlow(), CollectImageSettingsLambda(viewModel, null))
        }
    }

}
