package app.ui.batchgallery

import com.lanbetec.ui.batch_gallery.BatchGalleryViewModel

/**
 * Hands each continue event of the gallery (the JSON list of the chosen pictures' paths) to
 * [navigate]; the host opens the paywall for a free user, else the batch result screen with it.
 * Returns only when the screen leaves composition.
 */
suspend fun handleInitialArguments(model: BatchGalleryViewModel, navigate: (String) -> Unit) {
    model.selectedForEraseImages.collect { navigate(it as String) }
}
