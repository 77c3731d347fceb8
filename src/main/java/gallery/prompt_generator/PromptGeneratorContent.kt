/*
 * Renders the bodies of three image-search screens, for Deviant, Google and Unsplash galleries, as
 * stateless composables that read a gallery state object and report every user action through
 * callbacks. Each screen draws a headline, then a search bar bound to the state's searchQuery,
 * then exactly one content block picked by an if/else chain over that state. The caller owns the
 * state, so what is shown changes only when a new uiState arrives. The Deviant screen adds a
 * keyword-tag step, with its own error and loading states, before it shows results.
 */
package gallery.prompt_generator

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ellaren.ui.deviantDataAndLoadingContent
import app.ellaren.ui.deviantTagsContent
import app.ellaren.ui.googleDataAndLoadingContent
import app.ellaren.ui.headLineTextAndDescription
import app.ellaren.ui.networkGalleryErrorContent
import app.ellaren.ui.searchBar
import app.ellaren.ui.suggestionsContent
import app.ellaren.ui.unsplashDataAndLoadingContent
import app.logging.LogForest
import app.prompt.state.PromptDeviantGallery
import app.prompt.state.PromptGoogleGallery
import app.prompt.state.PromptUnsplashGallery
import app.ui.systembars.themeColors
import app.ui.text.regularText
import com.mirator.drawai.R

/**
 * Shows the Deviant gallery, where typing or picking a keyword first leads to tag choices; results
 * appear only when no earlier branch of the chain matches.
 */
@Composable
fun DeviantScreenContent(
    uiState: PromptDeviantGallery,
    query: (String) -> Unit,
    clickOnDeviantTag:(String) -> Unit,
    clearText: () -> Unit,
    startSearching: () -> Unit,
    onImageClicked: (String) -> Unit,
) {
    // The focus manager and keyboard controller are read here so that the click handlers below can
    // dismiss input after a pick; the controller can be null, hence the safe calls.
    val realFocusManager = LocalFocusManager.current
    val softKeyboard = LocalSoftwareKeyboardController.current
    // current or picked query, reused when the keyword search is retried
    var searchQuery = uiState.searchQuery

    Spacer(modifier = Modifier.height(25.dp))
    headLineTextAndDescription()

    Spacer(modifier = Modifier.height(20.dp))
    searchBar(
        searchQuery = uiState.searchQuery,
        updateText = { query(it) },
        clearText = { clearText() },
        startSearching = {})

    Spacer(modifier = Modifier.height(20.dp))
    app.logging.LogTree.logPrimary()
    // An error takes priority over every other branch. Because isNotEmpty alone already passes for
    // any non-empty text, an error of " " still shows the retry view.
    if (uiState.error.isNotEmpty() || uiState.error.isNotBlank()) {
        networkGalleryErrorContent { startSearching() }
    }else if(uiState.searchQuery.isEmpty()){
        // With an empty query the user sees suggested keywords. A pick only pushes the text up
        // through query and does not call startSearching.
        suggestionsContent(keywords = uiState.deviantKeywords){
            // This writes to the local copy used by the keyword retry below. The parent still has
            // to receive query(it) for the search bar to show the pick.
            searchQuery = it
            query(it)
            softKeyboard?.hide()
            realFocusManager.clearFocus()
        }
    } else if(uiState.showDeviantKeywords){
        // The tag list comes before the keyword error and loading checks, so showDeviantKeywords
        // hides them while it is set.
        deviantTagsContent(uiState) {
            clickOnDeviantTag(it)
            softKeyboard?.hide()
            realFocusManager.clearFocus()
        }
    } else if(uiState.deviantKeywordsError){
        // Retrying a failed keyword lookup re-sends the query text rather than calling
        // startSearching.
        networkGalleryErrorContent {
            query(searchQuery)
        }

    } else if(uiState.deviantKeywordsLoading){
        // This inline spinner row is used instead of a shared content block while keywords are
        // loading.
        Spacer(modifier = Modifier.height(10.dp))
        Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            CircularProgressIndicator(
                modifier = Modifier.size(18.dp),
                color = MaterialTheme.themeColors.progressIndicator, strokeWidth = 2.dp
            )
            Spacer(modifier = Modifier.width(14.dp))
            regularText(text = stringResource(R.string.searching), fontSize = 12.sp)
        }
    }else {
        // The results block gets startSearching as its retry action.
        deviantDataAndLoadingContent(
            uiState,
            { startSearching() },
            onImageClicked = { onImageClicked(it) },
        )
    }
}

/**
 * Shows the Google gallery: an error view, suggestions for an empty query, or results, in that
 * order of priority.
 */
@Composable
fun GoogleScreenContent(
    uiState: PromptGoogleGallery,
    searchQuery : (String) -> Unit,
    clearText: () -> Unit,
    startSearching: () -> Unit,
    onRetry: () -> Unit,
    onImageClicked: (String) -> Unit,
) {
    val realFocusManager = LocalFocusManager.current
    val softKeyboard = LocalSoftwareKeyboardController.current

    Spacer(modifier = Modifier.height(25.dp))
    headLineTextAndDescription("Google platform")

    Spacer(modifier = Modifier.height(20.dp))
    searchBar(
        searchQuery = uiState.searchQuery,
        updateText = { searchQuery(it) },
        clearText = { clearText() },
        startSearching = { startSearching() }
    )

    Spacer(modifier = Modifier.height(20.dp))
    // As in the Deviant screen, any non-empty error string wins, and a retry here goes to onRetry
    // rather than startSearching.
    if (uiState.error.isNotEmpty() || uiState.error.isNotBlank()) {
        networkGalleryErrorContent { onRetry() }
    }else if(uiState.searchQuery.isEmpty()){
        // The picked keyword is sent up before startSearching is called, in that order, and then
        // the keyboard and focus are dismissed.
        suggestionsContent(keywords = uiState.suggestedKeywords) {
            searchQuery(it)
            startSearching()
            softKeyboard?.hide()
            realFocusManager.clearFocus()
        }
    }  else {
        // Unlike the other two result blocks, this one receives no retry callback.
        googleDataAndLoadingContent(
            uiState,
            onImageClicked = { onImageClicked(it) },
        )
    }
}

/**
 * Mirrors the Google screen for Unsplash, except that its results block is also given
 * startSearching to retry with.
 */
@Composable
fun UnSplashScreenContent(
    uiState: PromptUnsplashGallery,
    searchQuery: (String) -> Unit,
    clearText: () -> Unit,
    startSearching: () -> Unit,
    onRetry: () -> Unit,
    onImageClicked: (String) -> Unit,
) {
    val realFocusManager = LocalFocusManager.current
    val softKeyboard = LocalSoftwareKeyboardController.current

    Spacer(modifier = Modifier.height(25.dp))
    headLineTextAndDescription("Unsplash platform")

    Spacer(modifier = Modifier.height(20.dp))
    searchBar(
        searchQuery = uiState.searchQuery,
        updateText = { searchQuery(it) },
        clearText = { clearText() },
        startSearching = { startSearching() }
    )

    Spacer(modifier = Modifier.height(20.dp))
    if (uiState.error.isNotEmpty() || uiState.error.isNotBlank()) {
        networkGalleryErrorContent { onRetry() }
    }else if(uiState.searchQuery.isEmpty()){
        suggestionsContent(keywords = uiState.suggestedKeywords) {
            searchQuery(it)
            startSearching()
            softKeyboard?.hide()
            realFocusManager.clearFocus()
        }
    }  else {
        unsplashDataAndLoadingContent(
            uiState,
            { startSearching() },
            onImageClicked = { onImageClicked(it) },
        )
    }
}
