/*
 * Draws one selectable model tile, layering a remote image cropped to fill the box, a dark
 * gradient, the uppercased name at the bottom, and either a crown badge or a centered tick. The
 * image URL joins ConfigStore's model image base URL with imagePath. Selection tints the image and
 * the name, shows the tick and hides the crown, and clicks on a tile that is already selected do
 * nothing.
 */
package app.result3

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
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
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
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
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import cipher.ConfigStore
import coil.compose.AsyncImage
import com.mirator.drawai.R
import java.util.Locale
import app.ui.systembars.AppColors
import app.ui.text.boldText

@Composable
fun ModelItem(
    modifier: Modifier = Modifier,
    isSelected: Boolean = false,
    name: String = "Model",
    imagePath: String = "Model",
    isPremiumLocked: Boolean = false,
    onClick: () -> Unit = {}
) {
    val boxModifier = modifier
        .background(AppColors.cardBackground)
        .clickable(onClick = remember(isSelected, onClick) { { if (!isSelected) onClick() } })

    Box(
        modifier = boxModifier
    ) {

        // For example, an imagePath of a.webp yields the base URL followed by /a.webp.
        val fullImagePath = "${ConfigStore.modelImageBaseUrl()}/$imagePath"
        // The image fills the whole box and is cropped to it; when selected, selectedTint is drawn
        // over it with SrcOver.
        AsyncImage(
            model = fullImagePath,
            contentDescription = "Style Slider Item $name",
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop,
            colorFilter = if (isSelected) ColorFilter.tint(AppColors.selectedTint, BlendMode.SrcOver)
            else null
        )


        // There are seven stops, from transparent to black at alpha 0x99 (about 60 percent),
        // running top to bottom. The infinite end y is resolved to the drawn height, so the top
        // sixth stays clear and the fade darkens toward the bottom, where the name sits.
        val AndroidColorMatrix = Brush.linearGradient(
            colors = listOf(
                Color.Transparent,
                Color.Transparent,
                Color(0x14000000),
                Color(0x26000000),
                Color(0x4D000000),
                Color(0x80000000),
                Color(0x99000000)
            ),
            start = Offset(0f, 0f),
            end = Offset(0f, Float.POSITIVE_INFINITY)
        )

        // Background gradient
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(
                    brush = AndroidColorMatrix
                )
        )



        // The name is uppercased with Locale.ROOT so the result does not depend on the device
        // language; it sits 8dp above the bottom edge.
        boldText(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .padding(bottom = 8.dp),
            text = name.uppercase(Locale.ROOT),
            textAlign = TextAlign.Center,
            color = if (isSelected) {
                AppColors.selectedText
            } else Color.White,
            fontSize = 12.sp,
            lineHeight = 16.sp,
        )

        // The crown badge shows only for locked tiles that are not selected, so it never overlaps
        // the tick.
        if (!isSelected && isPremiumLocked) {
            // Padding is applied before size, so the 28dp black circle sits 10dp in from the top
            // and end edges.
            Row(
                modifier = Modifier
                    .padding(
                        start = 0.dp,
                        top = 10.dp,
                        end = 10.dp,
                        bottom = 0.dp
                    )
                    .size(28.dp)
                    .align(Alignment.TopEnd)
                    .clip(CircleShape)
                    .background(Color.Black),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Center
            ) {
                // The crown is drawn at 14 by 12dp and tinted white, centered in the circle by the
                // row's alignment and arrangement.
                Image(
                    painter = painterResource(id = R.drawable.ic_crown_bold_stroke),
                    contentDescription = "Premium",
                    modifier = Modifier
                        .width(14.dp)
                        .height(12.dp),
                    colorFilter = ColorFilter.tint(Color.White)
                )
            }
        }


        // The tick is centered over the tinted image and appears only in the selected state.
        if (isSelected) {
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
