/*
 * Retrofit description of the photo search endpoint: a GET to search/photos that sends
 * Accept-Version v1, clientId as the Authorization header, and each queryMap entry as a query
 * parameter.
 */
package unsplash

import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.QueryMap
import com.lanbetec.data.unsplash.model.UnSplashResponse

interface UnsplashApi {
    @GET("search/photos")
    @Headers("Accept-Version: v1")
    suspend fun searchPhotos(
        @Header("Authorization") clientId: String?,
        @QueryMap queryMap: Map<String, String>
    ): UnSplashResponse

}
