package app.gallery.state

import app.imagegen.Mode
import com.garrinix.presentation.common.screens.shared_view_model.SingleSharedViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Loads the list of modes, stores it in the UI state together with its first entry and selects it.
 */
internal class LoadListAction(
    private val viewModel: SingleSharedViewModel
) : suspend (CoroutineScope) -> Unit {

    /** The form the Java callers build for launch. */
    constructor(viewModel: SingleSharedViewModel, completion: Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        val result = viewModel.getModes()
        viewModel.mutableUiState.emit(
            viewModel.mutableUiState.value.copy(
                modeList = result.toMutableList(),
                selectedMode = result.getOrNull(0) as Mode?
            )
        )
        viewModel.selectMode(0)
    }
}
