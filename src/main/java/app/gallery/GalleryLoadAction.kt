/*
 * Starts a paged Unsplash load for the gallery view model. It first clears the search error and
 * raises the loading flag in galleryState, then builds an UnsplashLoader whose callbacks read and
 * update that same state, and runs it.
 */
package app.gallery

import app.gallery.sources.UnsplashLoader
import com.lanbetec.ui.single_selection_gallery.SingleSelectionGalleryViewModel
import kotlinx.coroutines.flow.update

suspend fun GalleryLoadAction(
    viewModel: SingleSelectionGalleryViewModel
) {
    viewModel.galleryState.update {
        it.copy(
            searchErrorMessage = "",
            isLoadingUnSplash = true
        )
    }

    // A null page falls back to 1 for both fetching and merging. The next page is read from
    // galleryState when the loader asks for it, so after page 2 it gives 3.
    val imageFunctionality = UnsplashLoader(
        page = viewModel.galleryState.value.unSplashPage,
        onState = { loading ->
            viewModel.galleryState.update {
                it.copy(isLoadingUnSplash = loading)
            }
        },
        fetch = { page -> FetchNextPageJob(viewModel, page ?: 1)() },
        mapNextPage = { viewModel.galleryState.value.unSplashPage + 1 },
        mergeResults = { result, next ->
            MergePagesJob(viewModel).mergeUnsplash(result, next ?: 1)
        },
        handleError = { viewModel.errorHandling(it) }
    )
    imageFunctionality.load()
}
