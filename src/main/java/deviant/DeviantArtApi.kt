package deviant

import com.lanbetec.data.deviant_art.model.art.DeviantArtList
import com.lanbetec.data.deviant_art.model.tag.DeviantTagResult
import retrofit2.http.GET
import retrofit2.http.QueryMap

/** DeviantArt API (OAuth2 access token added by net.brimeza.AccessTokenInterceptor). */
interface DeviantArtApi {
    /** Deviations for a tag: tag, offset, limit. */
    @GET("browse/tags")
    suspend fun fetchList(@QueryMap params: Map<String, String>): DeviantArtList

    /** Tags starting with tag_name. */
    @GET("browse/tags/search")
    suspend fun fetchTag(@QueryMap params: Map<String, String>): DeviantTagResult
}
