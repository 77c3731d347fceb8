/*
 * Loads gallery data for MediaRepository from DeviantArt and Unsplash, turning each API call into
 * a Result or a DataState. Both fetch methods build a query map with a fixed page size of 27 and
 * call their API. On success they log and return Result.success; on an IOException or a Retrofit
 * HttpException they log and return Result.failure. fetchUnsplashResult runs the Unsplash search
 * for page 0 through the dispatcher holder's coroutineScopeTaskFlow, then converts the payload
 * with UnsplashTransform. Before each log call the shared default log tree's tag is set to
 * "ApiData".
 */
package app.gallery.data

import app.logging.LogTree
import app.logging.LogForest
import com.bumptech.glide.g0
import com.lanbetec.data.deviant_art.model.art.DeviantArtList
import com.lanbetec.data.unsplash.model.UnSplashResponse
import cipher.ConfigStore
import deviant.DeviantArtApi
import i7.DataState
import i7.Idle
import i7.Loaded
import i7.Partial
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.coroutineScope
import search.FallbackApi
import unsplash.UnsplashApi
import t6.MediaRepository
import vl.CoroutineScopeHolder
import retrofit2.HttpException as n_2

class ApiDataSource @Inject constructor(
    val deviantArtApi: DeviantArtApi,
    private val unsplashApi: UnsplashApi,
    val fallbackApi: FallbackApi,
    private val dispatcher: CoroutineScopeHolder,
) : MediaRepository {

    /**
     * The tag is passed through g0 before being sent, and the offset goes out exactly as the
     * caller gives it.
     */
    override suspend fun loadDeviantArtList(offset: Int, tag: String): Result<DeviantArtList> {
        val encodedTag = tag.g0()
        val params = mapOf(
            "offset" to offset.toString(),
            "limit" to 27.toString(),
            "tag" to encodedTag,
        )
        return try {
            val response = deviantArtApi.fetchList(params)
            LogForest.defaultTree.setTag("ApiData")
            response.data.size
            LogTree.logPrimary()
            Result.success(response)
        } catch (e: IOException) {
            LogForest.defaultTree.setTag("ApiData")
            e.message
            LogTree.logPrimary()
            Result.failure(e)
        } catch (e: n_2) {
            LogForest.defaultTree.setTag("ApiData")
            e.message
            LogTree.logPrimary()
            Result.failure(e)
        }
    }

    override suspend fun fetchUnsplashResult(query: String): DataState {
        val result = coroutineScope {
            // The state it returns is matched below as Loaded, Partial or Idle, each carrying an
            // UnSplashResponse payload.
            this@ApiDataSource.dispatcher.coroutineScopeTaskFlow {
                searchUnsplashPhotos(0, query)
            }
        }
        // A null payload in Partial or Idle stays null, and a Partial's message is kept as is.
        val transform = { unSplashResponse: UnSplashResponse ->
            UnsplashTransform.transform(unSplashResponse)
        }
        // Maps the payload of every state, keeping the state itself
        val mapped = when (result) {
            is Loaded -> Loaded(transform(result.data))
            is Partial -> Partial(result.message, result.data?.let(transform))
            is Idle -> Idle(result.data?.let(transform))
        }
        LogForest.defaultTree.setTag("ApiData")
        mapped.toString()
        LogTree.logPrimary()
        return mapped
    }

    override suspend fun searchUnsplashPhotos(
        offset: Int,
        query: String,
    ): Result<UnSplashResponse?> {
        // The client ID is read from ConfigStore on every call and may be null.
        val clientId: String? = ConfigStore.sharedApiClientId
        val params = mapOf(
            "query" to query,
            "page" to offset.toString(),
            "per_page" to 27.toString()
        )
        return try {
            val response = unsplashApi.searchPhotos(
                clientId,
                queryMap = params
            )
            LogForest.defaultTree.setTag("ApiData")
            response.results.size
            LogTree.logPrimary()
            Result.success(response)
        } catch (e: IOException) {
            LogForest.defaultTree.setTag("ApiData")
            e.message
            LogTree.logPrimary()
            Result.failure(e)
        } catch (e: n_2) {
            LogForest.defaultTree.setTag("ApiData")
            e.message
            LogTree.logPrimary()
            Result.failure(e)
        }
    }
}
