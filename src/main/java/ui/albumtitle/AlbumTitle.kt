/*
 * One composable draws the gallery's album header as a single clickable row. The row holds an
 * optional cover thumbnail loaded from its string through rememberPainter, then a fixed drop-down
 * drawable.
 */
package ui.albumtitle

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.mirator.drawai.R
import image.rememberPainter

/**
 * The album title of the photo lab gallery: the chosen album's cover (none until one is known)
 * and a drop-down mark. A tap anywhere on it calls onAlbumSelected.
 */
@Composable
fun AlbumTitle(onAlbumSelected: () -> Unit, coverImage: String?) {
    // clickable comes before padding, so the 20 dp start and 10 dp top insets fall inside the tap
    // area.
    Row(
        modifier = Modifier.clickable { onAlbumSelected() }.padding(start = 20.dp, top = 10.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // With a null cover the row holds only the drop-down mark, so the 8 dp gap appears only
        // when both images are shown.
        if (coverImage != null) {
            // The cover fills a 32 dp square by cropping, is clipped to 8 dp corners and is
            // sampled at low filter quality.
            Image(
                modifier = Modifier.size(32.dp).clip(RoundedCornerShape(8.dp)),
                painter = rememberPainter(coverImage, filterQuality = FilterQuality.Low),
                contentDescription = null,
                contentScale = ContentScale.Crop,
            )
        }
        // Only this image has a content description ("Albums"), so it is the label the clickable
        // row merges from its children.
        Image(painter = painterResource(R.drawable.ic_drop_down_gallery), contentDescription = "Albums")
    }
}
