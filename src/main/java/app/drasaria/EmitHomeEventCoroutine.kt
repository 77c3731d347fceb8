package app.drasaria

import com.renlalio.presentation.image.screens.home.DrasaRiaHomeViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Each invocation emits DrawerItem.Home to the view model's eventChannel.
 */
class EmitHomeEventCoroutine(private val viewModel: DrasaRiaHomeViewModel) {
    suspend operator fun invoke(scope: CoroutineScope) {

        viewModel.eventChannel.emit(DrawerItem.Home)

    }
}
