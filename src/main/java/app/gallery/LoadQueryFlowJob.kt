/*
 * Waits for the repository's media flow to report loaded albums and posts them with the bucket
 * that matches the query marked selected. It then names the screen after that query. A
 * SecurityException in either step ends the job quietly.
 */
package app.gallery

import albums.AlbumItem
import loadstate.AlbumsLoaded
import resource.Resource
import com.lanbetec.ui.single_selection_gallery.SingleSelectionGalleryViewModel
import kotlinx.coroutines.flow.first

internal class LoadQueryFlowJob(
    private val model: SingleSelectionGalleryViewModel,
    private val initialQuery: String?
) {
    private var currentQuery: String? = null

    suspend operator fun invoke() {
        try {
            originalLoad(initialQuery)
        } catch (e: SecurityException) {
            return
        }
        try {
            // currentQuery is assigned in originalLoad before the flow is awaited, so it is set
            // whenever this line is reached.
            model.updateScreenName(currentQuery!!)
        } catch (e: SecurityException) {
            return
        }
    }

    private suspend fun originalLoad(explicitQuery: String?) {
        val queryFlow = model.repository.observeMedia()
        val query: String = explicitQuery ?: model.repository.query.filter.bucketName
        currentQuery = query
        // Only the first AlbumsLoaded emission is used, and the flow is not collected after that.
        queryFlow.first { it is AlbumsLoaded }.let { loaded ->
            model.selectedImageLiveData.postValue(
                Resource.Success((loaded as AlbumsLoaded).albums.values.map { AlbumItem(it, it.bucketName == query) })
            )
        }
    }
}
