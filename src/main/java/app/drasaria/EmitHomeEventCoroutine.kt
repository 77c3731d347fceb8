package app.drasaria

import com.renlalio.presentation.image.screens.home.DrasaRiaHomeViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Each invocation emits HomeEvent.NavigateBack to the view model's events.
 */
class EmitHomeEventCoroutine(private val viewModel: DrasaRiaHomeViewModel) {
    suspend operator fun invoke(scope: CoroutineScope) {

        viewModel.events.emit(HomeEvent.NavigateBack)

    }
}
