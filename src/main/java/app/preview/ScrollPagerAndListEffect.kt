/*
 * Scrolls the pager and then the list to the same position, and does nothing when page is null.
 */
package app.preview

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.pager.PagerState

suspend fun ScrollPagerAndListEffect(page:Int?, pagerState: PagerState, listState: LazyListState){
    page?.let {
        pagerState.scrollToPage(it)
        listState.scrollToItem(it)
    }
}
