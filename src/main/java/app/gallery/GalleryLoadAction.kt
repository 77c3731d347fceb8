package app.gallery

import app.gallery.sources.UnsplashLoader
import com.lanbetec.ui.single_selection_gallery.SingleSelectionGalleryViewModel
import kotlinx.coroutines.flow.update

suspend fun GalleryLoadAction(
    viewModel: SingleSelectionGalleryViewModel
) {
    // Clear any earlier error and raise the loading flag before the loader runs, so the screen
    // shows loading instead of a stale error.
    viewModel.galleryState.update {
        it.copy(
            error = "",
            isUnsplashLoading = true
        )
    }

    // The loader starts from the page already held in state and writes each new page back through
    // onPageUpdate.
    val imageFunctionality = UnsplashLoader(
        unSplashPage = viewModel.galleryState.value.unSplashPage,
        onPageUpdate = { updatedPage ->
            viewModel.galleryState.update {
                it.copy(unSplashPage = updatedPage)
            }
        },
        onFetchNextPage = { viewModel.fetchNextPage() },
        onMergeResults = { before, result, after ->
            viewModel.mergeSearchResults(
                toString = before,
                result = result,
                appendStartingIndex = after
            )
        },
        onErrorHandling = { viewModel.errorHandling(it) },
        onPagesFound = { viewModel.mergePages(it) }
    )
    imageFunctionality.load()
}
