/*
 * Renders two Compose cards for a style picker: an image-backed style card and a card for the "no
 * style" choice. Both get their selected, pro and favorite state from the caller and only report
 * taps through callbacks, so the caller must flip isSelected itself. Each card is a Box whose
 * children stack in declaration order, so later children draw on top of earlier ones. On the image
 * card, at most one of three corner or center marks appears, chosen from isSelected and isPro.
 */
package lambdas

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.systembars.AppColors
import app.ui.systembars.ThemeColors
import app.ui.text.CustomTexts
import coil.compose.AsyncImage
import com.mirator.drawai.R
import config.ImageLinks

/**
 * The layers draw bottom to top: the remote image, a darkening gradient, the uppercase title, then
 * one mark. The mark is a pro badge, a favorite toggle or a selection tick.
 */
@Composable
fun StylesSliderItemV2(
    modifier: Modifier = Modifier,
    isSelected: Boolean = false,
    title: String = "Style",
    imgName: String = "Style",
    isPro: Boolean = false,
    isFavorite: Boolean = false,
    onFavoriteClick: () -> Unit = {},
    onClick: () -> Unit = {}
) {
    // The image model is this base joined to imgName with a single slash, and it is rebuilt on
    // every recomposition.
    val baseImageLink = ImageLinks.baseImageLink()
    Box(
        modifier = modifier
            .background(
                color = AppColors.cardBackground
            )
            .clickable { if (!isSelected) onClick() }
    ) {
            // When selected, SrcOver draws the overlay color on top of the photo's pixels, so the
            // image dims but stays visible under it.
            AsyncImage(
                contentScale = ContentScale.Crop,
                model = "${baseImageLink}/${imgName}",
                modifier = Modifier
                    .fillMaxSize(),
                contentDescription = "Style Slider Item $title",
                colorFilter = if (isSelected) ColorFilter.tint(AppColors.selectionOverlay, BlendMode.SrcOver) else null
            )
            // The seven stops are spread evenly from top to bottom, at 0, 1/6 and so on up to 1.
            // The top sixth stays fully clear, and alpha then rises through 0x14 (about 8%) to
            // 0x99 (60%) at the bottom edge. This darkens the area behind the white title.
            val colors = listOf(
                Color.Transparent,
                Color.Transparent,
                Color(0x14000000),
                Color(0x26000000),
                Color(0x4D000000),
                Color(0x80000000),
                Color(0x99000000),

            )
            // An end offset of infinite y gives a vertical gradient stretched over the full drawn
            // height.
            val brush = Brush.linearGradient(
                colors = colors,
                end = Offset(0f, Float.POSITIVE_INFINITY),
                start = Offset.Zero
            )
            // This box is declared after the image, so the gradient covers the photo.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(
                        brush = brush,
                    )

            )
        // The title is declared after the gradient, so it sits above the darkened bottom edge.
        CustomTexts.WB14(
            text = title.uppercase(),
            textColor = if (isSelected) AppColors.selectedText else Color.White,
            textAlign = TextAlign.Center,
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .padding(bottom = 8.dp),
            fontSize = 12.sp,
            lineHeight = 16.sp
        )
        // This check and the two below it never overlap. An unselected pro style gets the crown,
        // an unselected non-pro style gets the heart, and a selected style gets only the tick. So
        // a pro style cannot be favorited from this card.
        if (!isSelected && isPro) {
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Center,
                modifier = Modifier
                    .padding(top = 10.dp, end = 10.dp)
                    .size(28.dp)
                    .align(Alignment.TopEnd)
                    .clip(CircleShape)
                    .background(Color.Black)
            ) {
                // A 14 by 12 dp crown sits centered in a 28 dp black circle.
                Image(
                    colorFilter = ColorFilter.tint(Color.White),
                    painter = painterResource(id = R.drawable.ic_crown_bold_stroke),
                    contentDescription = "Premium",
                    modifier = Modifier
                        .width(width = 14.dp)
                        .height(height = 12.dp)
                )
            }
        }

        if (!isSelected && !isPro){
            // The filled icon tinted red marks a favorite, and the white outline marks a
            // non-favorite.
            val icon = if (isFavorite) R.drawable.ic_fav_filled else R.drawable.ic_fav_outline
            // Padding comes before size and clickable, so only the 18 dp icon responds, with a
            // circular ripple from the clip. Its own clickable takes the tap, so the heart calls
            // onFavoriteClick and not the card's onClick.
            Image(
                colorFilter = ColorFilter.tint(if(isFavorite) Color.Red else Color.White),
                painter = painterResource(id = icon),
                contentDescription = "Premium",
                modifier = Modifier
                    .padding(top = 10.dp, end = 10.dp)
                    .size(18.dp)
                    .align(Alignment.TopEnd)
                    .clip(CircleShape)
                    .clickable { onFavoriteClick() }

            )
        }

        if (isSelected){
            // The tick is drawn last, so it appears centered over the tinted image.
            Image(
                painter = painterResource(id = R.drawable.tick_thin),
                contentDescription = "Selected",
                modifier = Modifier
                    .align(Alignment.Center)
                    .width(34.dp)
                    .height(26.dp),
                colorFilter = ColorFilter.tint(Color.White)

            )
        }

    }

}

/**
 * Draws the "no style" option as a restricted icon in the card center. No remote image or gradient
 * is used. Selection is shown by the accent border and the icon tint.
 */
@Composable
fun NoStyleItem(modifier: Modifier = Modifier, isSelected: Boolean = false,
                title: String = "Style", imgName: String = "Style",
                isPro: Boolean = false,onClick: () -> Unit = {}) {
    // The border is always 2 dp wide but transparent when unselected. The same guard as the image
    // card blocks repeat clicks.
    Box(
        modifier = modifier
            .background(ThemeColors.palette(MaterialTheme).itemBackground)
            .border(
                width = 2.dp, color = if (isSelected) ThemeColors.palette(MaterialTheme).accent else Color.Transparent,
                shape = RoundedCornerShape(8.dp)
            )
            .clickable { if (!isSelected) onClick() }
    ) {
        // The icon takes the accent color when selected and the app's icon tint otherwise.
        Image(
            contentScale = ContentScale.FillHeight,
            painter = painterResource(id = R.drawable.restricted),
            modifier = Modifier
                .size(33.dp)
                .align(Alignment.Center),
            contentDescription = "Style Slider Item $title",
            colorFilter = if (isSelected) ColorFilter.tint(ThemeColors.palette(MaterialTheme).accent) else ColorFilter.tint(
                AppColors.iconTint,
            ),

        )
        Box(modifier = Modifier.fillMaxSize(),)
       // The title keeps the palette's item text color whether or not the card is selected.
       CustomTexts.WB14(
            text = title.uppercase(),
            textColor = ThemeColors.palette(MaterialTheme).itemText,
            textAlign = TextAlign.Center,
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .padding(bottom = 8.dp),
            fontSize = 12.sp
        )
        if (!isSelected && isPro) {
            // A pill in the top-end corner with a 10 dp bottom-start curve. The clip comes before
            // background so the fill follows that shape. The padding comes after, so it spaces the
            // contents inside the pill.
            Row(
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier
                    .height(height = 28.dp)
                    .align(Alignment.TopEnd)
                    .clip(
                        RoundedCornerShape(
                            topStart = 0.dp,
                            topEnd = 8.dp,
                            bottomEnd = 0.dp,
                            bottomStart = 10.dp
                        )
                    )
                    .background(color = AppColors.proBadge)
                    .padding(start = 12.dp, end = 12.dp)
            ) {
                Image(
                    colorFilter = ColorFilter.tint(Color.White),
                    painter = painterResource(id = R.drawable.ic_crown_bold_stroke),
                    contentDescription = "Premium",
                    modifier = Modifier
                        .width(width = 16.dp)
                        .height(height = 14.dp)
                )
               // A localized pro label sits 5 dp to the right of the crown.
               CustomTexts.WB14(
                    text = stringResource(id = R.string.pro),
                    textColor = Color.White,
                    modifier = Modifier.padding(
                        start = 5.dp
                    ), fontSize = 14.sp
                )
            }
        }
    }

}
