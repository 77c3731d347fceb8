/*
 * Draws one gallery picture as a square tile with stacked layers: the cropped image, a tinted
 * overlay when selected and, for selectable tiles, a round toggle in the top-right corner. The
 * tile holds no selection state: the caller supplies isItemSelected and updates it in response to
 * the two callbacks.
 */
package app.ui.batchgallery

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.ui.systembars.AppColors
import coil.compose.AsyncImage
import com.mirator.drawai.R
import model.Item

/**
 * One picture of the batch gallery grid. Tapping the picture reports it with its position; the
 * round button in the corner adds it to the selection or takes it out (it reports whether the
 * picture was selected before the tap).
 */
@Composable
fun BatchGalleryHeaderItem(
    itemPosition: Int,
    onItemClicked: (Item, Int) -> Unit,
    onButtonIconClicked: (Item, Boolean) -> Unit,
    isItemSelected: Boolean,
    isSelectable: Boolean,
    uiModel: Any?,
) {
    // uiModel must be an Item; a null or any other value makes this cast throw.
    val item = uiModel as Item
    // clip comes before clickable, so the tap ripple stays within the rounded square.
    Box(
        modifier = Modifier
            .aspectRatio(1f)
            .clip(RoundedCornerShape(4.dp))
            .clickable { onItemClicked(item, itemPosition) }
    ) {
        AsyncImage(
            model = item.contentUri,
            contentDescription = item.displayName,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop,
        )
        // The overlay is drawn after the image, so it tints the picture beneath.
        if (isItemSelected) {
            Box(modifier = Modifier.fillMaxSize().background(AppColors.selectedOverlay))
        }
        if (isSelectable) {
            // The button's own clickable takes the taps on it, so they do not also reach the
            // tile's onItemClicked. It passes the state before the tap: tapping a selected picture
            // sends true, meaning take it out.
            Box(
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .padding(6.dp)
                    .size(22.dp)
                    .clip(CircleShape)
                    .background(if (isItemSelected) AppColors.accent else AppColors.closeButtonBackground)
                    .border(1.5.dp, Color.White, CircleShape)
                    .clickable { onButtonIconClicked(item, isItemSelected) },
                contentAlignment = Alignment.Center
            ) {
                // An unselected circle stays empty on the close-button background; a selected one
                // fills with the accent and shows the white tick.
                if (isItemSelected) {
                    Icon(
                        painter = painterResource(R.drawable.tick),
                        contentDescription = "selected",
                        modifier = Modifier.size(10.dp),
                        tint = Color.White
                    )
                }
            }
        }
    }
}
