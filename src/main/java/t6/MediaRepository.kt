package t6

import com.lanbetec.data.deviant_art.model.art.DeviantArtList
import com.lanbetec.data.unsplash.model.UnSplashResponse
import i7.DataState

/** The online picture sources of the galleries: DeviantArt tags and Unsplash search. */
interface MediaRepository {
    suspend fun loadDeviantArtList(offset: Int, tag: String): Result<DeviantArtList>

    suspend fun fetchUnsplashResult(query: String): DataState

    suspend fun searchUnsplashPhotos(offset: Int, query: String): Result<UnSplashResponse?>
}
