package app.gallery.state

import com.garrinix.presentation.common.screens.shared_view_model.SingleSharedViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Loads the styles, writes them atomically into the UI state and notifies the view model.
 */
internal class ApplyResultsAction(
    private val viewModel: SingleSharedViewModel
) : suspend (CoroutineScope) -> Unit {

    /** The form the Java callers build for launch. */
    constructor(viewModel: SingleSharedViewModel, completion: Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        val styles = viewModel.getStyles()
        do {
            val current = viewModel.mutableUiState.value
            val next = current.copy(
                stylesList = styles.toMutableList(),
            )
            if (viewModel.mutableUiState.compareAndSet(current, next)) break
        } while (true)
        viewModel.onStylesLoaded()
    }
}
