package app.gallery.data

import app.gallery.fetchGoogleResults
import app.network.ApiResult
import deviant.DeviantArtApi
import deviant.DeviantNonAuthApi
import i7.Loaded
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import search.FallbackApi
import standin.server.ApiStandInServer
import unsplash.UnsplashApi
import vl.CoroutineScopeHolder

/** The prompt generator's online picture sources (Unsplash, DeviantArt, Google) against the stand-in server. */
class ApiDataSourceStandInTest {
    private lateinit var server: ApiStandInServer

    @Before
    fun start() {
        server = ApiStandInServer.start(0)
        System.setProperty("app.search.client_id", "Client-ID test")
    }

    @After
    fun stop() {
        server.stop()
        System.clearProperty("app.search.client_id")
    }

    private fun source(token: String? = null): ApiDataSource {
        val client = OkHttpClient.Builder().apply {
            if (token != null) addInterceptor { chain ->
                val url = chain.request().url.newBuilder().addQueryParameter("access_token", token).build()
                chain.proceed(chain.request().newBuilder().url(url).build())
            }
        }.build()
        val retrofit = Retrofit.Builder().baseUrl(server.baseUrl() + "/").client(client)
            .addConverterFactory(GsonConverterFactory.create()).build()
        val deviantRetrofit = retrofit.newBuilder().baseUrl(server.baseUrl() + "/api/v1/oauth2/").build()
        return ApiDataSource(
            deviantRetrofit.create(DeviantArtApi::class.java),
            retrofit.create(UnsplashApi::class.java),
            retrofit.create(FallbackApi::class.java),
            CoroutineScopeHolder(),
        )
    }

    @Test
    fun unsplashSearchLoadsTheFirstPageOfPictures() = runBlocking {
        val state = source().fetchUnsplashResult("red fox")
        val urls = (state as Loaded<*>).data as List<*>
        assertEquals(27, urls.size)
        assertTrue(urls.all { (it as String).startsWith(server.baseUrl()) })
    }

    @Test
    fun deviantArtTagGivesOnePageWithToken() = runBlocking {
        val token = Retrofit.Builder().baseUrl(server.baseUrl() + "/").addConverterFactory(GsonConverterFactory.create())
            .build().create(DeviantNonAuthApi::class.java)
            .getToken(mapOf("client_id" to "id", "client_secret" to "secret", "grant_type" to "client_credentials"))
        val page = source(token.accessToken).loadDeviantArtList(0, "Red Fox").getOrThrow()
        assertEquals(27, page.data.size)
        assertEquals(27, page.nextOffset)
    }

    @Test
    fun deviantArtWithoutTokenIsAFailureResult() = runBlocking {
        val result = source().loadDeviantArtList(0, "fox")
        assertEquals(401, (result.exceptionOrNull() as HttpException).code())
    }

    @Test
    fun googleSearchReadsTheResultsPage() = runBlocking {
        val result = source().fetchGoogleResults("mountain lake")
        val images = (result as ApiResult.Success).data!!
        assertEquals(20, images.size)
        assertTrue(images.all { it.originalImageUrl!!.startsWith(server.baseUrl()) })
    }
}
