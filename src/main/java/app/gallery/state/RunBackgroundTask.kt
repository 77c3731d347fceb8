package app.gallery.state

import com.garrinix.presentation.common.screens.shared_view_model.SingleSharedViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.result3.SelectedImage

suspend fun runBackgroundTask(
    viewModel: SingleSharedViewModel,
    image: SelectedImage
) {
    // Suspends the caller until runWithLoadingContinuation finishes on the IO dispatcher.
    withContext(Dispatchers.IO) {
        runWithLoadingContinuation(viewModel, image)
    }
}
