/*
 * Runs runWithLoadingContinuation for one selected image on the IO dispatcher, so the caller's
 * thread is not used for that work. The class wraps the call as a job that the result screen can
 * launch.
 */
package app.gallery.state

import com.garrinix.presentation.common.screens.shared_view_model.SingleSharedViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.result3.SelectedImage
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun runBackgroundTask(
    viewModel: SingleSharedViewModel,
    image: SelectedImage
) {
    withContext(Dispatchers.IO) {
        runWithLoadingContinuation(viewModel, image)
    }
}

/** The job form of runBackgroundTask that the result screen hands to launch. */
class RunBackgroundTask(
    private val viewModel: SingleSharedViewModel,
    private val image: SelectedImage,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope is ignored; invoking the job just calls runBackgroundTask with the stored
     * arguments.
     */
    override suspend fun invoke(scope: CoroutineScope) = runBackgroundTask(viewModel, image)
}
