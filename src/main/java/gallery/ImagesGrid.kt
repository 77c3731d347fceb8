/*
 * Lays out the media items in a lazy grid with three fixed columns. The scroll state is remembered
 * across recompositions, so the same LazyGridState instance goes to both the scroll effect and the
 * grid. The cells are built by ComposeLambda from the four parameters and selector 5.
 */
package gallery

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.imagesettings.ComposeLambda

/**
 * Three-column grid of media items that scrolls back to the top whenever the list changes.
 **/
@Composable
fun ImagesGridView(
    mediaItem: List<Any?>,
    onMediaSelected: (Any?) -> Any?,
    imageUri: (Any?) -> Any?,
    isTickEnable: (Any?) -> Any?,
    modifier: Modifier = Modifier,
) {
    val lazyGridState = rememberLazyGridState()
    // The effect starts on first composition and restarts whenever a list unequal to the previous
    // one is passed, cancelling any scroll still running.
    LaunchedEffect(mediaItem) { ScrollToTopEffect(lazyGridState) }
    // Padding is applied only at the top. Cells are 3.5dp apart across and 2.5dp apart down.
    LazyVerticalGrid(
        columns = GridCells.Fixed(3),
        modifier = modifier,
        state = lazyGridState,
        contentPadding = PaddingValues(top = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(3.5.dp),
        verticalArrangement = Arrangement.spacedBy(2.5.dp),
        content = ComposeLambda(mediaItem, onMediaSelected, imageUri, isTickEnable, 5) as LazyGridScope.() -> Unit,
    )
}
