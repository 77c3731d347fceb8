/*
 * Makes any grid item it is applied to span two cells of its line.
 */
package app.drasaria

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

val FullSpanLambda: (LazyGridItemSpanScope) -> GridItemSpan =
    { GridItemSpan(currentLineSpan = 2) }
