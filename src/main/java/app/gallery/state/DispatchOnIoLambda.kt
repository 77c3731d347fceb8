/*
 * Moves the concurrent update run onto the IO dispatcher so the caller's thread is not blocked,
 * and returns once that run finishes.
 */
package app.gallery.state

import com.garrinix.presentation.common.screens.shared_view_model.SingleSharedViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun DispatchOnIoLambda(
    viewModel: SingleSharedViewModel,
    isVariation: Boolean,
    variationCount: Int,
    isImageToVideo: Boolean,
) =
    withContext(Dispatchers.IO) {
        RunConcurrentUpdatesLambda(viewModel, isVariation, variationCount, isImageToVideo)
    }
