package gallery

import androidx.compose.foundation.lazy.grid.LazyGridState

/**
 * Scrolls the grid back to its first item.
 */
suspend fun ScrollToTopEffect(gridState: LazyGridState) {
    // Jumps without animation; offset 0 puts the first item's top at the viewport edge.
    gridState.scrollToItem(0, 0)
}
