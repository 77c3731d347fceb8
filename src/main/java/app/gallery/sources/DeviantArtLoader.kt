/*
 * Fetches one page per load call at the stored offset and reports busy state through onState. A
 * failure goes to handleError, while a success stores the offset from mapNextOffset and then
 * merges the page with it.
 */
package app.gallery.sources

import com.lanbetec.data.deviant_art.model.art.DeviantArtList

class DeviantArtLoader(
    private var offset: Int?,
    private val onState: (Boolean) -> Unit,
    private val fetch: suspend (Int?) -> Result<DeviantArtList>,
    private val mapNextOffset: suspend (DeviantArtList) -> Int?,
    private val handleError: suspend (Throwable) -> Unit,
    private val mergeResults: suspend (DeviantArtList, Int?) -> Unit,
) {
    private var loading = false

    suspend fun load() {
        if (loading) return
        loading = true
        onState(true)
        val result = fetch(offset)
        // The flag is cleared before the result is handled, so handleError or mergeResults can
        // start the next load.
        loading = false
        result
            .getOrElse {
                handleError(it)
                onState(false)
                return
            }.let { res ->
                offset = mapNextOffset(res)
                mergeResults(res, offset)
            }
        onState(false)
    }
}
