/*
 * Builds the result screen's scroll and pager state, with the page count tied to collectionsList,
 * and hands everything to ResultScreenContentLambda inside a full-size BoxWithConstraints. Two
 * effects keep the pager and the screen in step. One reacts when the pager settles on a page and
 * routes through triggerUiEvents. The other reacts when the selected image's collection changes
 * and passes the list, pager state and selection to PagerScrollEffect.
 */
package app.result3

import android.graphics.Bitmap
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import app.logging.LogForest
import app.logging.LogTree
import app.result.ResultEvent
import androidx.compose.runtime.currentComposer
import kotlinx.coroutines.CoroutineScope
import ui.state.TopBarState

@Composable
fun ResultScreenContent(
    collectionsList: List<SavedCollection>,
    selectedImage: SelectedImage,
    prompt: String,
    onGenerateMoreClick: () -> Unit,
    onImageSelect: (Int) -> Unit,
    onCustomizeClick: () -> Unit,
    onEditClick: () -> Unit,
    isEnabled: Boolean,
    bitmap: Bitmap? = null,
    onImagePreview: () -> Unit,
    onFeedBackClick: () -> Unit,
    triggerUiEvents: (ResultEvent) -> Unit,
    topBarState: TopBarState,
    onShareAll: () -> Unit = {},
    showTips: Boolean = false,
) {
    val scrollState = rememberScrollState()
    // The count lambda reads collectionsList.size, so the page count follows the current list.
    val pagerState = rememberPagerState {
        collectionsList.size
    }
    val windowInfo = LocalConfiguration.current
    // This takes screenWidthDp from the current configuration and is passed on as a plain float
    // through .value.
    val windowHeightDP = windowInfo.screenWidthDp.dp

    // Restarts each time settledPage changes. The result of SettledPageEffect is cast to a suspend
    // CoroutineScope lambda and run in this effect's own scope.
    LaunchedEffect(pagerState.settledPage) {
        /*settledPage is used in scrolling fast when we don't wanna trigger
        *  very early onto which page the user is settling.*/
        (SettledPageEffect(pagerState, triggerUiEvents, null) as suspend CoroutineScope.() -> Unit).invoke(this)
    }

    // Runs again only when the selection moves to a different collection index, not on every image
    // change within one collection.
    LaunchedEffect(key1 = selectedImage.collectionIndex) {
        PagerScrollEffect(collectionsList, pagerState, selectedImage)
    }

    // This sits in the composable body, so it runs on every recomposition, setting the default
    // tree's tag before logSecondary is called.
    LogForest.defaultTree.setTag("ListSize")
    collectionsList.size.toString()
    LogTree.logSecondary()

    BoxWithConstraints(modifier = Modifier.fillMaxSize()) {
        // The lambda is built and invoked at once with the box scope and currentComposer, so its
        // content composes as the box's children. The typed callbacks are cast to (Any?) -> Unit
        // to match its parameters.
        ResultScreenContentLambda(
            scrollState,
            windowHeightDP.value,
            pagerState,
            collectionsList,
            selectedImage,
            onImageSelect as (Any?) -> Unit,
            0,
            triggerUiEvents as (Any?) -> Unit,
            0,
            bitmap,
            onFeedBackClick,
            onShareAll,
            showTips,
            topBarState,
            onCustomizeClick,
            onImagePreview,
            onGenerateMoreClick,
            onEditClick,
            prompt
        ).invoke(this, currentComposer, 0)
    }
}
