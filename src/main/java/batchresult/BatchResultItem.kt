/*
 * Draws one thumbnail of the batch result grid from the entry at the given index of
 * uiState.imagesList. The image loads asynchronously and is cropped to fill a rounded square that
 * can be tapped, and a tap reports that entry to onItemClick. Entries marked as selected also get
 * a tinted overlay with a centred tick drawn over the image.
 */
package batchresult

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import app.ui.systembars.AppColors
import batch.BatchResultUiModel
import coil.compose.AsyncImage
import com.mirator.drawai.R

class BatchResultItem(
    private val uiState: HasImagesState,
    private val onItemClick: (BatchResultUiModel) -> Unit
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // The index must lie within imagesList, or this lookup throws during composition.
        val entry =  uiState.imagesList[index]
        // Modifier order matters here. Padding comes before size, so the 4dp gap sits outside the
        // 62dp square. Clip comes before clickable, so the click ripple stays inside the rounded
        // corners. RoundedCornerShape(8) treats 8 as a percentage of the size.
        Box(
            modifier = Modifier
                .padding(4.dp)
                .size(62.dp)
                .clip(RoundedCornerShape(8))
                .clickable(
                    onClick = {
                        onItemClick(entry)
                    })
        )
        {
        AsyncImage(model = entry.image, contentDescription = null, modifier = Modifier.fillMaxSize(), contentScale = ContentScale.Crop)
        // Selected items get an overlay with a tick on top of the image
        if (entry.isSelected) {
            // zIndex(1f) keeps the overlay drawn above the AsyncImage in the same Box.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(AppColors.selectedOverlay)
                    .zIndex(1f)
            ) {
                Image(
                    painter = painterResource(id = R.drawable.tick),
                    modifier = Modifier
                        .width(14.dp)
                        .height(11.dp)
                        .align(Alignment.Center),
                    contentDescription = "",
                )
            }
        }
    }
}
}
