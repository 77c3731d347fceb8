package app.ui.batchgallery

import com.lanbetec.ui.batch_gallery.BatchGalleryViewModel

/**
 * Hands each continue event of the gallery (the route of the batch paywall) to [navigate], which
 * the host opens.
 * Returns only when the screen leaves composition.
 */
suspend fun handleInitialArguments(model: BatchGalleryViewModel, navigate: (String) -> Unit) {
    model.selectedForEraseImages.collect { navigate(it as String) }
}
