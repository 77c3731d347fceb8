/*
 * Draws one thumbnail in a strip of generated images: a bordered rounded tile showing the image,
 * which scrolls the pager to its page when tapped. When the pager's current page holds the same
 * image, a tinted overlay with a tick is drawn above it, and an 8 dp gap follows every tile.
 */
package app.preview

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.zIndex
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.mirator.drawai.R
import app.imagegen.GeneratedImage
import app.ui.systembars.AppColors
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
fun ThumbnailItem(
    index: Int,
    images: SnapshotStateList<GeneratedImage>,
    scope: CoroutineScope,
    pagerState: PagerState
) {
    val image = images[index]

    Box(
        modifier = Modifier
            .size(62.dp)
            .border(1.dp, Color.White, RoundedCornerShape(12.dp))
            .clickable {
                // The click handler is not a coroutine, so the suspending scroll is launched in
                // the passed scope.
                scope.launch {
                    pagerState.scrollToPage(index)
                }
            }
    ) {
        val selectedIndex = pagerState.currentPage
        // Compares the image objects by equality, not the indices, so any tile whose image equals
        // the current page's image is marked; reading currentPage makes the tile recompose as the
        // pager moves.
        if (image == images[selectedIndex]) {

            // zIndex 1 keeps the overlay above the AsyncImage, which is declared later and would
            // otherwise draw over it.
            Box(
                modifier = Modifier
                    .size(61.dp)
                    .align(Alignment.Center)
                    .background(AppColors.SelectedThumbnailOverlay, RoundedCornerShape(12.dp))
                    .zIndex(1f)
            ) {
                Icon(
                    painter = painterResource(R.drawable.ic_tick),
                    contentDescription = "",
                    modifier = Modifier.align(Alignment.Center),
                    tint= Color.White
                )
            }
        }
        AsyncImage(
            model = image.bitmap,
            contentDescription = "Generated Image Preview",
            modifier = Modifier.size(61.dp).clip(RoundedCornerShape(12.dp))
                .align(Alignment.Center)
        )

    }
    // Sits after the Box, so the gap is laid out by whatever row contains this item.
    Spacer(Modifier.width(8.dp))
}
