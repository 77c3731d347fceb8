/*
 * Renders one row of an album picker: a cropped 48dp thumbnail, the album's bucket name and photo
 * count on the left, and a tinted check badge on the right when the UI model is marked selected.
 * Tapping anywhere on the row passes the model's Album to onAlbumClick. By default that callback
 * does nothing. The row only reads the model, so the caller must supply a new model to change the
 * selection shown here.
 */
package ui.albumbottomsheet

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.systembars.appColors
import image.rememberPainter
import model.Album
import app.ui.text.regularText
import app.ui.text.semiBoldText
import albums.AlbumItem as AlbumUiModel
import com.mirator.drawai.R

@Composable
fun AlbumItem(
    albumUIModel: AlbumUiModel,
    onAlbumClick: (Album) -> Unit = DefaultAlbumClick
) {
    val albumItem = albumUIModel.album
    // Because clickable comes before padding, the 10dp end padding is also tappable. SpaceBetween
    // pushes the badge to the far end of the row.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onAlbumClick(albumUIModel.album) }
            .padding(end = 10.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            // The thumbnail loads at low filter quality, which suits a 48dp image. Crop fills the
            // square, and clip then rounds its corners.
            Image(
                modifier = Modifier
                    .size(48.dp)
                    .clip(RoundedCornerShape(12.dp)),
                painter = rememberPainter(
                    albumItem.thumb, filterQuality = FilterQuality.Low
                ),
                contentDescription = null,
                contentScale = ContentScale.Crop
            )

            Column(
                horizontalAlignment = Alignment.Start,
                verticalArrangement = Arrangement.spacedBy(5.dp),
            ) {
                semiBoldText(
                    text = albumItem.bucketName,
                    color = MaterialTheme.appColors.textPrimary,
                    fontSize = 16.sp,
                    lineHeight = 24.sp
                )
                // The count is the size of the album's items list, so 12 items gives "12 photos".
                regularText(
                    text = "${albumItem.items.size} photos",
                    color = MaterialTheme.appColors.textSecondary,
                    fontSize = 14.sp,
                    lineHeight = 24.sp
                )
            }
        }

        // The badge is composed only when isSelected is true, and no space is reserved for it
        // otherwise. The 6dp padding inside the 28dp circle leaves 28 - 2×6 = 16dp for the icon.
        if (albumUIModel.isSelected) {
            Image(
                painter = painterResource(id = R.drawable.ic_check_album),
                contentDescription = "",
                modifier = Modifier
                    .size(28.dp)
                    .background(MaterialTheme.appColors.checkBackground, CircleShape)
                    .padding(6.dp),
                colorFilter = ColorFilter.tint(
                    MaterialTheme.appColors.checkTint
                )
            )
        }
    }
}
