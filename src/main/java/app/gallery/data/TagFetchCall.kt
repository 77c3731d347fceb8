/*
 * Runs one tag search on the source's fallbackApi, returning its result unchanged.
 */
package app.gallery.data

class TagFetchCall(private val source: ApiDataSource, private val tagName: String) {
    suspend fun call() = source.fallbackApi.searchTag(
        tagName = tagName
    )
}
