package app.gallery.data

import android.app.Application
import app.result2.ErrorState
import deviant.DeviantArtApi
import java.io.IOException
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import search.FallbackApi
import standin.server.ApiStandInServer
import unsplash.UnsplashApi
import vl.CoroutineScopeHolder

/**
 * The prompt generator's DeviantArt source: without a token a failure result, not a throw; a tag
 * search whose request fails ends in an error state.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ApiDataSourceStandInTest {
    private lateinit var server: ApiStandInServer

    @Before
    fun start() {
        server = ApiStandInServer.start(0)
    }

    @After
    fun stop() = server.stop()

    private fun source(deviantArt: DeviantArtApi? = null): ApiDataSource {
        // Retrofit requires a base URL ending in "/", hence the appended slash.
        val retrofit = Retrofit.Builder().baseUrl(server.baseUrl() + "/").addConverterFactory(GsonConverterFactory.create()).build()
        return ApiDataSource(
            deviantArt ?: retrofit.newBuilder().baseUrl(server.baseUrl() + "/api/v1/oauth2/").build().create(DeviantArtApi::class.java),
            retrofit.create(UnsplashApi::class.java),
            retrofit.create(FallbackApi::class.java),
            CoroutineScopeHolder(),
        )
    }

    @Test
    fun deviantArtWithoutTokenIsAFailureResult() = runBlocking {
        val result = source().loadDeviantArtList(0, "fox")
        // The cast itself fails the test if the failure is anything but an HttpException.
        assertEquals(401, (result.exceptionOrNull() as HttpException).code())
    }

    @Test
    fun aTagSearchFailingWithoutAMessageEndsInAnErrorState() = runBlocking {
        // Both calls throw an IOException with no message, so this API never reaches the server.
        val dropped = object : DeviantArtApi {
            override suspend fun fetchList(params: Map<String, String>) = throw IOException()
            override suspend fun fetchTag(params: Map<String, String>) = throw IOException()
        }
        // load emits its states into the flow's collector, and toList gathers all of them so the
        // final state can be checked.
        val states = flow<AppResultState<List<String>?>> { DeviantTagLoader(source(dropped), "fox").load(this) }.toList()
        assertTrue(states.last() is ErrorState)
    }
}
