/*
 * Wraps RunWithFallbackAction so the whole generation runs on the IO dispatcher, with append,
 * position and forceRefresh passed through unchanged. The caller suspends until it returns.
 */
package app.gallery.state

import com.garrinix.presentation.common.screens.shared_view_model.SingleSharedViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs the generation on the I/O dispatcher.
 */
internal class RunGenerationOnIoAction(
    private val viewModel: SingleSharedViewModel,
    private val append: Boolean,
    private val position: Int,
    private val forceRefresh: Boolean
) {

    suspend operator fun invoke() {
        withContext(Dispatchers.IO) {
            RunWithFallbackAction(viewModel, append, position, forceRefresh = forceRefresh).invoke()
        }
    }
}
