package app.gallery.data

import android.content.Context
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import loadstate.AlbumsLoaded
import model.Album

/**
 * What the album loader keeps: the kind of media (0 all, 2 pictures, 3 videos), size and length
 * limits, and the name and size of the album of recent items.
 */
data class MediaFilter(
    val mediaType: Int = 2,
    val maxImageSize: Int? = null,
    val minVideoSeconds: Int? = null,
    val maxVideoSeconds: Int? = null,
    val bucketName: String = "Recents",
    val recentLimit: Int = 100,
)

/** The context whose content resolver is read, and the filter applied. */
class MediaQuery(val context: Context, val filter: MediaFilter)

/**
 * The device's pictures from MediaStore, grouped into albums. Each collection of a flow reads
 * the store again; search narrows the albums to those whose name contains the text.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class MediaSource(val query: MediaQuery) {
    constructor(context: Context) : this(MediaQuery(context.applicationContext ?: context, MediaFilter()))

    private val searchText = MutableStateFlow("")

    fun observeMedia(): Flow<AppResultState<Map<String, Album>>> =
        searchText.flatMapLatest { text -> load(this, text) }

    fun observeBatchMedia(): Flow<AppResultState<Map<String, Album>>> =
        load(MediaSource(MediaQuery(query.context, query.filter.copy(mediaType = 2))), "")

    fun search(text: String) {
        searchText.value = text
    }

    private fun load(source: MediaSource, text: String): Flow<AppResultState<Map<String, Album>>> = flow {
        MediaAlbumLoader(source).load(object : kotlinx.coroutines.flow.FlowCollector<AppResultState<Map<String, Album>>> {
            override suspend fun emit(value: AppResultState<Map<String, Album>>) {
                if (value is AlbumsLoaded && text.isNotBlank()) {
                    this@flow.emit(AlbumsLoaded(value.albums.filterKeys { it.contains(text, ignoreCase = true) }))
                } else {
                    this@flow.emit(value)
                }
            }
        })
    }
}
