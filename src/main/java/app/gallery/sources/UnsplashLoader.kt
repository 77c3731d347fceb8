/*
 * Mirrors the offset loader, but pages by page number. Each load call fetches the stored page,
 * stores the next page from mapNextPage, and passes the page and the response to mergeResults.
 * Failures go to handleError, and onState is cleared on both paths.
 */
package app.gallery.sources

import com.lanbetec.data.unsplash.model.UnSplashResponse

class UnsplashLoader(
    private var page: Int?,
    private val onState: (Boolean) -> Unit,
    private val fetch: suspend (Int?) -> Result<UnSplashResponse>,
    private val mapNextPage: suspend (UnSplashResponse) -> Int?,
    private val handleError: suspend (Throwable) -> Unit,
    private val mergeResults: suspend (UnSplashResponse, Int?) -> Unit,
) {
    private var loading = false

    suspend fun load() {
        // Calls made while a fetch is pending return at once. A null page is still passed to
        // fetch.
        if (loading) return
        loading = true
        onState(true)
        val result = fetch(page)
        loading = false
        result
            .getOrElse {
                handleError(it)
                onState(false)
                return
            }.let { res ->
                page = mapNextPage(res)
                mergeResults(res, page)
            }
        onState(false)
    }
}
