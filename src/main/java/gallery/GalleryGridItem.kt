/*
 * Draws one square, tappable media cell. The picture fills the cell, and a play mark and a tick
 * are drawn over it inside the Box.
 */
package gallery

import android.net.Uri
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.mirator.drawai.R

/**
 * One cell of a device-media grid: the picture at [uri] cropped square, a play mark on a video and
 * a tick on a chosen item. A tap runs [onClick].
 */
@Composable
fun GalleryGridItem(uri: Uri, isSelected: Boolean, isVideo: Boolean, onClick: () -> Unit) {
    // aspectRatio(1f) makes the height follow the width the grid gives, so every cell is square,
    // and the whole cell takes the tap.
    Box(modifier = Modifier.aspectRatio(1f).clickable(onClick = onClick)) {
        // Crop fills the square and cuts off the overflow of non-square pictures.
        AsyncImage(
            model = uri,
            contentDescription = null,
            contentScale = ContentScale.Crop,
            modifier = Modifier.fillMaxSize(),
        )
        // The marks come after the picture in the Box, so they are drawn on top of it.
        if (isVideo) {
            Image(
                painter = painterResource(R.drawable.ic_play_button),
                contentDescription = null,
                modifier = Modifier.align(Alignment.Center).size(28.dp),
            )
        }
        // The tick sits in the top-right corner, 6 dp in from the edges.
        if (isSelected) {
            Image(
                painter = painterResource(R.drawable.ic_tick),
                contentDescription = null,
                modifier = Modifier.align(Alignment.TopEnd).padding(6.dp).size(20.dp),
            )
        }
    }
}
