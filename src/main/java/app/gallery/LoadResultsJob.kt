/*
 * Runs an image search for the gallery state's query and writes the outcome back to that state,
 * clearing the loading flag in both branches.
 */
package app.gallery

import app.network.ApiResult
import com.lanbetec.ui.single_selection_gallery.SingleSelectionGalleryViewModel
import kotlinx.coroutines.flow.update

internal class LoadResultsJob(
    private val model: SingleSelectionGalleryViewModel
) {
    suspend operator fun invoke() {
        model.galleryState.update { it.copy(isLoadingImages = true) }
        val query = model.galleryState.value.imageSearchQuery
        val result = model.apiSource.fetchGoogleResults(query)
        // Every result variant may carry the list of images.
        val images = when (result) {
            is ApiResult.Success -> result.data
            is ApiResult.Error -> result.data
            is ApiResult.Loading -> result.data
        }
        // Any variant that carries data counts as a success, so an Error with images still clears
        // the message. Only a null list sets the error text and empties the images.
        if (images != null) {
            model.galleryState.update { state ->
                state.copy(
                    searchErrorMessage = "", isLoadingImages = false, images = images
                )
            }
        } else {
            model.galleryState.update { state ->
                state.copy(
                    searchErrorMessage = "Error", isLoadingImages = false, images = emptyList()
                )
            }
        }
    }
}
