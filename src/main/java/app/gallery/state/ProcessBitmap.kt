/*
 * Acts as a suspend callback that receives a bitmap, hands it to AddCaptionedImage on the main
 * dispatcher, and then bumps the generation counter.
 */
package app.gallery.state

import android.graphics.Bitmap
import app.settings2.AppSettings
import com.garrinix.presentation.common.screens.shared_view_model.SingleSharedViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ProcessBitmap(
    private val viewModel: SingleSharedViewModel,
    private val isCurrent: Boolean,
    private val position: Int,
) : suspend (Bitmap) -> Unit {
    override suspend operator fun invoke(bitmap: Bitmap) {
        withContext(Dispatchers.Main) {
            AddCaptionedImage(
                viewModel = viewModel,
                isCurrent = isCurrent,
                bitmap = bitmap,
                position = position
            )()
        }
        // This runs after withContext returns, back on the caller's context, so the counter is
        // bumped only once the image has been added.
        viewModel.appSettings.incrementGenerateCounter()
    }
}
