/*
 * Suspends while animating the grid to its first item with zero offset.
 */
package app.fenbetix.home

import androidx.compose.foundation.lazy.grid.LazyGridState

suspend fun scrollGridToTop(gridState: LazyGridState) {
    gridState.animateScrollToItem(0, 0)
}
