package standin

import com.lanbetec.data.google.model.GSearchResponse
import deviant.DeviantNonAuthApi
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import okhttp3.OkHttpClient
import org.jsoup.Jsoup
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import search.FallbackApi
import standin.server.ApiStandInServer
import unsplash.UnsplashApi
import java.io.IOException
import javax.imageio.ImageIO

/** The image-search APIs of the app, through Retrofit and OkHttp, against the stand-in server. */
class ImageSearchStandInTest {
    private lateinit var server: ApiStandInServer
    private val okHttp = OkHttpClient()

    @Before
    fun start() {
        server = ApiStandInServer.start(0)
    }

    @After
    fun stop() {
        server.stop()
    }

    private fun retrofit(base: String) =
        Retrofit.Builder().baseUrl(base).client(okHttp).addConverterFactory(GsonConverterFactory.create()).build()

    @Test
    fun unsplashSearchGivesAPageOfPicturesThatLoad() = runBlocking {
        val api = retrofit(server.baseUrl() + "/").create(UnsplashApi::class.java)
        val page = api.searchPhotos("Client-ID test", mapOf("query" to "red fox", "page" to "0", "per_page" to "27"))
        assertEquals(27, page.results.size)
        assertEquals(60, page.total)
        val thumb = page.results[3].urls.thumb
        assertTrue(thumb.startsWith(server.baseUrl()))
        val bytes = okHttp.newCall(okhttp3.Request.Builder().url(thumb).build()).execute().use { it.body!!.bytes() }
        val picture = ImageIO.read(bytes.inputStream())
        assertEquals(page.results[3].width!! / 6, picture.width)
    }

    @Test
    fun deviantArtTokenComesFromClientCredentials() {
        val api = retrofit(server.baseUrl() + "/").create(DeviantNonAuthApi::class.java)
        val token = api.getToken(mapOf("client_id" to "id", "client_secret" to "secret", "grant_type" to "client_credentials"))
        assertEquals("Bearer", token.tokenType)
        assertEquals(32, token.accessToken.length)
    }

    @Test(expected = IOException::class)
    fun deviantArtTokenRequestWithoutGrantFails() {
        retrofit(server.baseUrl() + "/").create(DeviantNonAuthApi::class.java).getToken(mapOf("client_id" to "id"))
    }

    @Test
    fun googleFallbackPageParsesIntoImages() = runBlocking {
        val api = retrofit(server.baseUrl() + "/").create(FallbackApi::class.java)
        val html = api.searchTag("mountain lake").string()
        val json = Json { ignoreUnknownKeys = true; isLenient = true }
        val images = Jsoup.parse(html).select("body").select(".rg_meta")
            .mapNotNull { json.decodeFromString(GSearchResponse.serializer(), it.text()).toGoogleImage() }
        assertEquals(20, images.size)
        assertTrue(images.all { it.width > 0 && it.originalImageUrl!!.startsWith(server.baseUrl()) })
    }
}
