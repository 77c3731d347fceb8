/*
 * Supplies a lazy-grid span function that always gives an item a span of two cells, whatever span
 * scope it receives.
 */
package app.drasaria

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

object FullRowGridSpan : (LazyGridItemSpanScope) -> GridItemSpan {
    override operator fun invoke(scope: LazyGridItemSpanScope): GridItemSpan {
        return GridItemSpan(2)
    }
}
