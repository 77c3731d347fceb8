package app.gallery

import app.gallery.data.ApiDataSource
import app.gallery.data.TagFetchCall
import app.network.ApiResult
import com.lanbetec.data.google.model.GSearchResponse
import com.lanbetec.data.google.model.GoogleImage
import kotlinx.serialization.json.Json
import org.jsoup.Jsoup
import java.io.IOException

private val metaJson = Json { ignoreUnknownKeys = true; isLenient = true }

/**
 * Google image search for the prompt generator: the results page from the fallback API, each
 * result's metadata (.rg_meta) read into a GoogleImage; results lacking a field are skipped.
 */
suspend fun ApiDataSource.fetchGoogleResults(query: String): ApiResult<List<GoogleImage>> = try {
    val html = TagFetchCall(this, query).call().string()
    val images = Jsoup.parse(html).select(".rg_meta").mapNotNull {
        runCatching { metaJson.decodeFromString(GSearchResponse.serializer(), it.text()) }.getOrNull()?.toGoogleImage()
    }
    ApiResult.Success(images)
} catch (e: IOException) {
    ApiResult.Error(e.message ?: "Error")
} catch (e: retrofit2.HttpException) {
    ApiResult.Error(e.message ?: "Error")
}
