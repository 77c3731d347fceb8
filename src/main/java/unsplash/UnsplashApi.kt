package unsplash

import an.GET
import an.Header
import an.Headers
import an.QueryMap
import com.lanbetec.data.unsplash.model.UnSplashResponse

interface UnsplashApi {
    @GET("search/photos")
    @Headers("Accept-Version: v1")
    suspend fun searchPhotos(
        @Header("Authorization") clientId: String,
        @QueryMap queryMap: Map<String, String>
    ): UnSplashResponse

}
