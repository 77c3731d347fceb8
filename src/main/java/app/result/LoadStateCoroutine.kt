package app.result

import com.garrinix.presentation.common.screens.result_screen.ResultViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

/** Loads the save formats offered into the save-type sheet state. */
class LoadStateCoroutine(private val vm: ResultViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val types = vm.getSaveImageTypes()
        vm.selectionState.update { it.copy(items = types) }
    }
}
