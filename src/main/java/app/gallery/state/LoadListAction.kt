package app.gallery.state

import app.imagegen.Mode
import com.garrinix.presentation.common.screens.shared_view_model.SingleSharedViewModel
import gi.y_2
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
                modeList = y_2.O1(result),
                selectedStyle = y_2.m1(0, result) as Mode?
            )
        )
        viewModel.selectMode(0)
    }
}
