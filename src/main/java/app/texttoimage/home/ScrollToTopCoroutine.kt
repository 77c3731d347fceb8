/*
 * Animates the lazy grid back to its first item with no offset.
 */
package app.texttoimage.home

import androidx.compose.foundation.lazy.grid.LazyGridState

class ScrollToTopCoroutine(private val gridState: LazyGridState) {
    suspend fun scroll() {
        gridState.animateScrollToItem(0, 0)
    }
}
