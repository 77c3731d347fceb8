/*
 * Adds itemCount dot items to a lazy list and passes itemCount to each dot as its page count.
 */
package app.dialog

import androidx.compose.foundation.lazy.LazyListScope

fun LazyListScope.DotsIndicatorRow(itemCount: Int, selectedIndex: Int) {
    items(itemCount) { index ->
        DotsIndicatorItem(index, selectedIndex, itemCount)
    }
}
