package deviant

import com.lanbetec.data.deviant_art.model.TokenModel
import java.io.IOException
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.QueryMap

/** DeviantArt OAuth token endpoint (client credentials), on the DeviantArt base URL setting. */
interface DeviantNonAuthApi {
    @GET("oauth2/token")
    fun requestToken(@QueryMap params: Map<String, String>): Call<TokenModel>

    /** Blocking, for the token interceptor: the token, or IOException when none came back. */
    @Throws(IOException::class)
    fun getToken(params: Map<String, String>): TokenModel {
        val response = requestToken(params).execute()
        return response.body() ?: throw IOException("token request failed: HTTP ${response.code()}")
    }
}
