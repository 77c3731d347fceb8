package app.gallery.state

import android.graphics.Bitmap
import com.garrinix.presentation.common.screens.shared_view_model.SingleSharedViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Adds the generated bitmap to the list on the main thread, then updates the generation and ad counters.
 */
internal class ReleaseBitmapAction(
    private val viewModel: SingleSharedViewModel,
    private val append: Boolean,
    private val index: Int
) {


    suspend operator fun invoke(imageToAdd: Bitmap) {
        withContext(Dispatchers.Main) {
            AddBitmapToListAction(
                viewModel = viewModel,
                append = append,
                bitmap = imageToAdd,
                index = index
            ).invoke()
        }
        viewModel.adTracker.incrementGenerateCounter()
        if (viewModel.adTracker.shouldShowAd()) {
            viewModel.adTracker.incrementAdFreeCounter()
        }
    }
}
