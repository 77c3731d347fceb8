package search

import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Query

/** Web image search used when the other sources give nothing: the results page as HTML. */
interface FallbackApi {
    @GET("search?tbm=isch")
    suspend fun searchTag(@Query("q") tagName: String): ResponseBody
}
