/*
 * Forwards every value from the view model's selection count flow to the callback; suspends while
 * collecting.
 */
package app.ui.batchgallery

import com.lanbetec.ui.batch_gallery.BatchGalleryViewModel
import kotlinx.coroutines.flow.collectLatest

suspend fun BatchGalleryInitEffect(model: BatchGalleryViewModel, onCountChanged: (Int) -> Unit) {
    model.selectionStateFlow.collectLatest { selectionCount ->
        onCountChanged(selectionCount)
    }
}
