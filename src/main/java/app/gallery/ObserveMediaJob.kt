package app.gallery

import app.gallery.sources.DeviantArtLoader
import com.lanbetec.ui.single_selection_gallery.SingleSelectionGalleryViewModel
import kotlinx.coroutines.flow.update

internal class ObserveMediaJob(
    private val model: SingleSelectionGalleryViewModel
) {
    suspend operator fun invoke() {
        // Clears any earlier error and sets loading before the first request.
        model.galleryState.update { it.copy(errorMessage = "", isDeviantError = false, isLoading = true) }
        // Paging starts from the stored deviantPage. The search query is read again on each page
        // fetch, so a query change during the load applies to later pages.
        val loader = DeviantArtLoader(
            nextOffset = model.galleryState.value.deviantPage,
            networkCallBacks = ViewModelCallbacks(model, 9),
            fetchListByPage = { page ->
                model.apiSource.loadDeviantArtList(
                    page,
                    model.galleryState.value.deviantSearchQuery
                )
            },
            incrementer = NextOffsetMapper(null),
            errorHandler = ErrorHandler(model, null),
            onPage = { it, nextOffset -> MergePagesJob(model).mergeDeviantArt(it, nextOffset) })
        loader.load()
    }
}
