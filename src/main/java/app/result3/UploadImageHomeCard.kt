/*
 * Shows a dashed-border upload card in one of two states, chosen by whether bitmap is null. In the
 * empty state the card is 86dp tall and shows a plus icon and a label. In the filled state it
 * shows the selected image at imageHeight dp, with an optional cropped image layered on top and an
 * optional clear button. The card holds no state of its own. The caller owns both bitmaps and
 * reacts through the three callbacks: onClick for the whole card, onImageClick for the original
 * image, and onClear for the clear button.
 */
package app.result3

import android.graphics.Bitmap

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.mirator.drawai.R
import app.ui.text.CustomTexts
import app.ui.systembars.AppColors
import theme.colors

/**
 * imageHeight is an Int that is read as dp and used only when bitmap is non-null. croppedBitmap is
 * drawn only when bitmap is also present, so it is ignored in the empty state.
 */
@Composable
fun UploadImageHomeCard(
    modifier: Modifier = Modifier,
    bitmap: Bitmap?,
    croppedBitmap: Bitmap?,
    onClick: () -> Unit = {},
    onImageClick: () -> Unit = {},
    onClear: () -> Unit,
    showClear: Boolean = true,
    imageHeight: Int = 151,
) {
    // For example, with bitmap null the card is 86.dp whatever imageHeight is. With a bitmap and
    // the default value it is 151.dp.
    val height = if (bitmap == null) 86.dp else imageHeight.dp
    // Modifier order matters here. Clip comes before background and drawBehind, so both the fill
    // and the dashed border are cut to the 20dp rounded corners. Clickable comes before padding,
    // so the whole card, including its top 7dp, responds to onClick, and the padding only moves
    // the content.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .height(height)
            .clip(RoundedCornerShape(20.dp))
            .background(color = MaterialTheme.colors.background)
            .drawBehind(
                DashedBorderDrawer(
                    strokeWidth = 1.8.dp,
                    cornerRadius = 20.dp,
                    color = AppColors.border
                )
            )
            .clickable(onClick = onClick)
            .padding(top = 7.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        if (bitmap == null) {
            // The first padding sits outside the 24dp size, which shifts the circle 12dp off
            // centre. The padding after the background insets the glyph within the circle, leaving
            // 24 − 2×6 = 12dp for the white plus.
            Image(
                painter = painterResource(id = R.drawable.plus),
                contentDescription = "",
                modifier = Modifier
                    .padding(start = 12.dp)
                    .size(24.dp)
                    .background(
                        MaterialTheme.colors.text,
                        shape = CircleShape
                    )
                    .padding(6.dp),
                colorFilter = ColorFilter.tint(
                    color = Color.White
                )
            )

            CustomTexts.semiBoldText(
                modifier = Modifier.padding(top = 8.dp),
                text = stringResource(R.string.upload_image),
                color = MaterialTheme.colors.uploadText,
                fontSize = 16.sp,
            )

        } else {


            // Children of the Box are stacked in declaration order: the original image first, then
            // the cropped image, then the clear button on top. So later children draw over earlier
            // ones and receive taps first.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(start = 8.dp, end = 8.dp, bottom = 8.dp)
            ) {
                // FillHeight scales the bitmap to the Box height and keeps its aspect ratio, so
                // wide images may be cropped at the sides. This image has its own clickable nested
                // inside the card's, so a tap on it goes to onImageClick instead of the card's
                // onClick.
                Image(
                    bitmap = bitmap.asImageBitmap(),
                    modifier = Modifier
                        .fillMaxHeight()
                        .align(Alignment.Center)
                        .clip(shape = RoundedCornerShape(12.dp))
                        .clickable {
                            onImageClick.invoke()
                        },
                    contentDescription = "Image to crop",
                    contentScale = ContentScale.FillHeight
                )

                // The cropped bitmap is laid out at the same height and centre as the original, so
                // it covers the original wherever the two overlap.
                if (croppedBitmap != null) {
                    Image(
                        bitmap = croppedBitmap.asImageBitmap(),
                        modifier = if (bitmap.height >= bitmap.width) {
                            Modifier
                                .fillMaxHeight()
                                .align(Alignment.Center)
                                .clip(shape = RoundedCornerShape(12.dp))
                        } else {
                            Modifier
                                .fillMaxHeight()
                                .clip(shape = RoundedCornerShape(12.dp))
                                .align(Alignment.Center)

                        },
                        contentDescription = "Image to crop",
                        contentScale = ContentScale.FillHeight
                    )

                }
                // Clip comes before background, so the dark fill is a circle. Clickable comes
                // before the 6.5dp inner padding, so the whole 24dp circle is the tap target for
                // onClear. The outer 4dp padding keeps the button away from the top-end corner of
                // the Box.
                if (showClear) {
                    Image(
                        painter = painterResource(R.drawable.cancel_icon_dialog),
                        contentDescription = "Cancel Icon",
                        modifier = Modifier
                            .padding(4.dp)
                            .size(24.dp)
                            .clip(CircleShape)
                            .background(MaterialTheme.colors.text)
                            .clickable(onClick = {
                                onClear.invoke()
                            })
                            .padding(6.5.dp)
                            .align(Alignment.TopEnd),
                        colorFilter = ColorFilter.tint(
                            color = MaterialTheme.colors.icon
                        )
                    )
                }
            }

        }
    }
}
