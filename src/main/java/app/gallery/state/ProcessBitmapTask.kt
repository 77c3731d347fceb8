/*
 * Adds a finished bitmap to the gallery on the main dispatcher through addCaptionItem, then
 * increments the generation counter once that addition has completed.
 */
package app.gallery.state

import android.graphics.Bitmap
import com.garrinix.presentation.common.screens.shared_view_model.SingleSharedViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun processBitmap(
    bitmap: Bitmap,
    viewModel: SingleSharedViewModel,
    isCurrent: Boolean,
    collectionIndex: Int
) {
    withContext(Dispatchers.Main) {
        addCaptionItem(viewModel, isCurrent, bitmap, collectionIndex)
    }
    viewModel.stateSource.incrementGenerateCounter()
}
