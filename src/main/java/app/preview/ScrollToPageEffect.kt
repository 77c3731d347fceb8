/*
 * Jumps the pager straight to the given page without animation.
 */
package app.preview

import androidx.compose.foundation.pager.PagerState

suspend fun ScrollToPageEffect(pagerState: PagerState, page: Int){
    pagerState.scrollToPage(page)
}
