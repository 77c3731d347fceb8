/*
 * Fills a lazy row with images from a list of resource Ints; when circular, the row claims
 * Int.MAX_VALUE items and maps each index back into the list.
 */
package app.premium.carousel

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import images.ResourceImage

class CircularListLazyRowFunction(
    private val itemHeight: Dp,
    private val items: List<Int>,
    private val circular: Boolean,
) : (LazyListScope) -> Unit {
    override fun invoke(it: LazyListScope) {
        it.items(
            count = if (circular) Int.MAX_VALUE else items.size,
            itemContent = { index ->
                // The index wraps around so a circular row keeps repeating the list
                val item = items[index % items.size]
                ResourceImage(
                    item,
                    contentDescription = "",
                    modifier = Modifier
                        .padding(2.5.dp)
                        .height(itemHeight)
                        .clip(RoundedCornerShape(6.5.dp)),
                    contentScale = ContentScale.FillHeight,
                    filterQuality = FilterQuality.None
                )
            }
        )
    }
}
