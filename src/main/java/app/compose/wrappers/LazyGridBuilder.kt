/*
 * Serves two roles behind one Function1. With variant 0, its argument is a LazyGridScope, and it
 * adds one cell per list element. Each cell shows the element's image URL with AsyncImage in a
 * padded, rounded 112 dp square, and a tap passes the element to itemContent. With any other
 * variant, the argument is read as a number, and the result is itemContent applied to the element
 * at that index.
 */
package app.compose.wrappers

import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import app.ui.systembars.ThemeColors
import cipher.ConfigStore
import coil.compose.AsyncImage
import belrevan.BelreVan

class LazyGridBuilder(
    val variant: Int,
    val items: List<Any?>,
    val itemContent: Function1<Any?, Any?>,
) : Function1<Any?, Any?> {
    /**
     * The two-argument constructor always builds the grid variant 0.
     */
    constructor(items: List<Any?>, itemContent: Function1<Any?, Any?>) : this(0, items, itemContent)

    override fun invoke(value: Any?): Any? =
        when (variant) {
            0 -> {
                val scope = value as LazyGridScope
                // A sample's picture in a rounded 112 dp cell; a tap hands the sample on. (The
                // compiled form of this cell, GridItemContent, stays out of the build.)
                scope.items(count = items.size) { index ->
                    val item = items[index] as BelreVan
                    AsyncImage(
                        model = ConfigStore.getBaseUrl() + "/" + item.images,
                        contentDescription = "",
                        contentScale = ContentScale.Crop,
                        modifier = Modifier.padding(4.dp).size(112.dp).clip(RoundedCornerShape(10))
                            .background(ThemeColors.colors(MaterialTheme).cardBackground)
                            .clickable { itemContent(item) },
                    )
                }
                Unit
            }
            else -> invoke((value as Number).toInt())
        }

    /**
     * toInt truncates, so an argument of 2.7 selects index 2; an index outside 0 until items.size
     * throws IndexOutOfBoundsException.
     */
    fun invoke(index: Int): Any? =
        itemContent(items[index])
}
