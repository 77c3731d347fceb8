/*
 * Resets the error flags and marks loading, then starts a DeviantArt load from the page stored in
 * gallery state. DeviantArtLoader handles paging, errors and merging.
 */
package app.gallery

import app.gallery.sources.DeviantArtLoader
import com.lanbetec.ui.single_selection_gallery.SingleSelectionGalleryViewModel
import kotlinx.coroutines.flow.update

internal class ObserveMediaJob(
    private val model: SingleSelectionGalleryViewModel
) {
    suspend operator fun invoke() {
        model.galleryState.update { it.copy(errorMessage = "", isDeviantError = false, isLoading = true) }
        // MergePagesJob appends each fetched page to the existing data. A missing next offset is
        // stored as 1, and a null page requests page 1.
        val loader = DeviantArtLoader(
            offset = model.galleryState.value.deviantPage,
            onState = ViewModelCallbacks(model, 9),
            fetch = { page ->
                model.apiSource.loadDeviantArtList(
                    page ?: 1,
                    model.galleryState.value.deviantSearchQuery
                )
            },
            mapNextOffset = NextOffsetMapper(null) as suspend (com.lanbetec.data.deviant_art.model.art.DeviantArtList) -> Int?,
            handleError = ErrorHandler(model, null) as suspend (Throwable) -> Unit,
            mergeResults = { it, nextOffset -> MergePagesJob(model).mergeDeviantArt(it, nextOffset ?: 1) })
        loader.load()
    }
}
