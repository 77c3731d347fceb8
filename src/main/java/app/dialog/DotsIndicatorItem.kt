/*
 * Draws one 10dp circular dot of a page indicator in a lazy list. The dot uses the selected colour
 * when index equals selectedIndex and the unselected colour otherwise, and a gap follows it unless
 * it is the last page.
 */
package app.dialog

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import app.ui.systembars.AppColors

@Composable
fun LazyItemScope.DotsIndicatorItem(index: Int, selectedIndex: Int, pageCount: Int) {
    if (index == selectedIndex) {
        Box(
            modifier = Modifier
                .size(10.dp)
                .clip(CircleShape)
                .background(AppColors.SelectedDot)
        )
    } else {
        Box(
            modifier = Modifier
                .size(10.dp)
                .clip(CircleShape)
                .background(AppColors.UnselectedDot)
        )
    }
    // Example: with pageCount 3, gaps follow indices 0 and 1 only, so nothing trails the last dot;
    // the 2dp padding on each side gives a 4dp gap.
    if (index != pageCount - 1) {
        Spacer(modifier = Modifier.padding(horizontal = 2.dp))
    }
}
