/*
 * Fetches one Unsplash search page for the query held in the view model's gallery state, and
 * substitutes an empty response when the source returns null.
 */
package app.gallery

import com.lanbetec.data.unsplash.model.UnSplashResponse
import com.lanbetec.ui.single_selection_gallery.SingleSelectionGalleryViewModel

internal class FetchNextPageJob(
    private val model: SingleSelectionGalleryViewModel,
    private val pageIndex: Int
) {
    suspend operator fun invoke(): Result<UnSplashResponse> {
        val search: String = model.galleryState.value.unSplashSearchQuery
        return model.apiSource.searchUnsplashPhotos(pageIndex, search).map { it ?: UnSplashResponse() }
    }
}
