package app.gallery

import app.gallery.data.MediaAlbumLoader
import app.braveno.TaggedCollector
import com.lanbetec.ui.single_selection_gallery.SingleSelectionGalleryViewModel
import kotlinx.coroutines.flow.flow

internal class LoadQueryFlowJob(
    private val model: SingleSelectionGalleryViewModel,
    private val initialQuery: String?
) {
    private var currentQuery: String? = null

    /**
     * A SecurityException from either step ends the job with no event. If the load throws, the
     * screen name is never updated.
     */
    suspend operator fun invoke() {
        try {
            originalLoad(initialQuery)
        } catch (e: SecurityException) {
            return
        }
        try {
            model.updateScreenName(currentQuery)
        } catch (e: SecurityException) {
            return
        }
    }

    private suspend fun originalLoad(explicitQuery: String?) {
        val queryFlow = flow(MediaAlbumLoader(model.repository, null))
        // With no explicit query, the repository's default album name is used. It is stored before
        // collection so updateScreenName can read it.
        val query: String = explicitQuery ?: model.repository.source.defaultAlbum.name
        currentQuery = query
        queryFlow.collect(TaggedCollector(3, model, query))
    }
}
