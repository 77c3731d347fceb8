package app.gallery

import com.lanbetec.ui.single_selection_gallery.SingleSelectionGalleryViewModel
import kotlinx.coroutines.flow.update

/**
 * Loading-state callback of a gallery page loader: kind 9 is the DeviantArt loader, any other kind
 * the Unsplash one.
 */
internal class ViewModelCallbacks(
    private val model: SingleSelectionGalleryViewModel,
    private val kind: Int,
) : (Boolean) -> Unit {
    override fun invoke(loading: Boolean) {
        model.galleryState.update {
            if (kind == 9) it.copy(isLoadingDeviant = loading, isLoading = loading) else it.copy(isLoadingUnSplash = loading)
        }
    }
}
