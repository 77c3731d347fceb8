/*
 * Fills a lazy grid with one styles-mode GridItemsContent cell per style, treating a null list as
 * empty.
 */
package app.ui2

import androidx.compose.foundation.lazy.grid.LazyGridScope
import app.imagegen.Style

class LazyGridScopeLambda(
    private val items: List<Style>?,
    private val selectedIndex: Int,
    private val disabled: Boolean,
    private val keyFn: (Style) -> Unit,
    private val onSelect: (Style) -> Unit,
    private val content: () -> Unit
) : Function1<LazyGridScope, Unit> {
    override fun invoke(scope: LazyGridScope) {
        val list = items ?: emptyList()
        // This is built once per call and shared by every cell, with content passed through as the
        // premium action.
        val itemsContent = GridItemsContent(list, selectedIndex, disabled, keyFn, onSelect, content)
        // The span is left at its default and no content type is set. The key for each style comes
        // from ItemKeyLambda.
        scope.items(
            count = list.size,
            key = { ItemKeyLambda(list[it]) },
            span = null,
            contentType = { null },
            itemContent = { index -> itemsContent(this, index) }
        )
    }
}
