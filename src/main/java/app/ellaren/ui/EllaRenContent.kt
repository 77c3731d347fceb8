/*
 * Thin composable wrappers that pass each call on to a search-screen part. The three result grids
 * report a tap as an id or a position, and the wrappers look it up in the page held by the ui
 * state. onImageClicked is called only when a URL is found, so an unknown tap is dropped.
 */
package app.ellaren.ui

import androidx.compose.runtime.Composable
import app.prompt.state.PromptDeviantGallery
import app.prompt.state.PromptGoogleGallery
import app.prompt.state.PromptUnsplashGallery
import com.lanbetec.data.google.model.GoogleImage

// The search-screen parts under the names and arguments the prompt generator's screens call. A
// tapped picture is handed on as the address of its full image.

@Composable
fun headLineTextAndDescription(platform: String = "popular Art Platforms") = HeadLineTextAndDescription(platform)

@Composable
fun searchBar(searchQuery: String, updateText: (String) -> Unit, clearText: () -> Unit, startSearching: () -> Unit) =
    EllaRenSearchBar(searchQuery, updateText, clearText, startSearching)

@Composable
fun networkGalleryErrorContent(onRetryClick: () -> Unit) = NetworkGalleryErrorContent(onRetryClick)

/**
 * The cast is unchecked: elements are not tested here, and a non-String fails only when it is read
 * as a String.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun suggestionsContent(keywords: List<*>, searchQuery: (String) -> Unit) = SuggestionsContent(keywords as List<String>, searchQuery)

@Composable
fun deviantTagsContent(uiState: PromptDeviantGallery, searchQuery: (String) -> Unit) = DeviantTagsContent(uiState, searchQuery)

/**
 * The first art whose hashed id matches wins; its preview URL is preferred, else the thumbnail's.
 */
@Composable
fun deviantDataAndLoadingContent(uiState: PromptDeviantGallery, startSearching: () -> Unit, onImageClicked: (String) -> Unit) =
    DeviantDataAndLoadingContent(uiState, startSearching) { rid ->
        val art = uiState.artOf(rid)
        (art?.preview?.url ?: art?.thumb_image?.url)?.let(onImageClicked)
    }

@Composable
fun unsplashDataAndLoadingContent(uiState: PromptUnsplashGallery, startSearching: () -> Unit, onImageClicked: (String) -> Unit) =
    UnSplashDataAndLoadingContent(uiState, startSearching) { rid ->
        uiState.imageOf(rid)?.urls?.regular?.let(onImageClicked)
    }

/**
 * getOrNull turns an out-of-range position into no call; an empty original URL falls back to
 * imageUrl.
 */
@Composable
fun googleDataAndLoadingContent(uiState: PromptGoogleGallery, onImageClicked: (String) -> Unit) =
    GoogleDataAndLoadingContent(uiState) { position ->
        val image = uiState.googleData.getOrNull(position) as GoogleImage?
        (image?.originalImageUrl?.takeIf { it.isNotEmpty() } ?: image?.imageUrl)?.let(onImageClicked)
    }

/** The error view in the object form some callers use. */
object EllaRenCommon {
    @Composable
    fun NetworkGalleryErrorContent(onRetryClick: () -> Unit) = networkGalleryErrorContent(onRetryClick)
}
