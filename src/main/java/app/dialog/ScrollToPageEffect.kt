/*
 * Suspends while the pager jumps straight to page without animation, so it must be called from a
 * coroutine.
 */
package app.dialog

import androidx.compose.foundation.pager.PagerState

suspend fun ScrollToPageEffect(pagerState: PagerState, page: Int) {
    pagerState.scrollToPage(page)
}
