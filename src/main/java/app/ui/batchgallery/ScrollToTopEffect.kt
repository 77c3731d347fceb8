/*
 * Suspends until the grid jumps, without animation, to its first item.
 */
package app.ui.batchgallery

import androidx.compose.foundation.lazy.grid.LazyGridState

suspend fun ScrollToTopEffect(state: LazyGridState) {
    return state.scrollToItem(index = 0)
}
