/*
 * Renders one tappable inspiration tile for a two-column grid: a cropped remote thumbnail under a
 * darkening gradient with a "try" pill in the corner, then a centered title below. The image URL
 * joins a base string from ConfigStore with the thumbnail path. The index parity decides which
 * outer edge gets padding. Only the image box reacts to taps, by calling onSelect; the title below
 * does not.
 */
package app.result3

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.systembars.ThemeColors
import app.ui.text.boldText
import app.ui.text.regularText
import app.ui.image.ConstraintImage
import cipher.ConfigStore
import com.mirator.drawai.R

@Composable
fun InspirationItem(
    modifier: Modifier = Modifier,
    thumbnail: String,
    title: String,
    index: Int,
    onSelect: () -> Unit,
) {
    // Even indices pad the start and odd ones pad the end, so both columns keep 16dp at the screen
    // edge. For example, index 0 gives start 16dp and end 0, and index 3 gives start 0 and end
    // 16dp. A negative odd index matches neither branch and gets no padding.
    Column(
        modifier = Modifier.padding(
            start = if (index % 2 == 0) 16.dp else 0.dp,
            end = if (index % 2 == 1) 16.dp else 0.dp
        ),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Clipping comes before the background and the clickable, so both the fill and the press
        // ripple follow the 12dp rounded corners.
        Box(
            modifier = Modifier
                .height(160.dp)
                .clip(RoundedCornerShape(12.dp))
                .background(color = MaterialTheme.ThemeColors().secondaryContainerBg)
                .clickable { onSelect.invoke() },
            contentAlignment = Alignment.Center
        ) {
            // The image fills the 160dp box, and Crop scales it to cover the box, cutting off
            // whatever overflows.
            ConstraintImage(
                modifier = Modifier
                    .fillMaxSize(),
                contentDescription = "Style Slider Item $title",
                imgUrl = "${ConfigStore.getLazyString18()}/${thumbnail}",
                contentScale = ContentScale.Crop,
            )
            // The seven stops are spread evenly, and the first two are transparent, so roughly the
            // top third stays clear. The alpha then rises to 0x99 (about 60%) at the bottom edge.
            val gradientColors =
                listOf(
                    Color.Transparent,Color.Transparent,Color(0x14000000),Color(0x26000000),Color(0x4D000000),Color(0x80000000),Color(0x99000000))
            // Compose resolves an infinite end coordinate to the drawn height, so the gradient
            // runs straight down the full tile.
            Box(
                modifier =
                    Modifier.fillMaxSize().background(
                    Brush.linearGradient(
                        colors = gradientColors,
                        start = Offset.Zero,
                        end = Offset(0f, Float.POSITIVE_INFINITY),
                    )
                ))
            // This is declared after the image and gradient, so the badge draws on top of them,
            // inset 5dp from the bottom-end corner.
            Box(
                modifier = Modifier.padding(5.dp).align(Alignment.BottomEnd),
                contentAlignment = Alignment.Center
            ) {
                // The background comes before the padding, so the white pill includes the 8dp by
                // 5dp padding around the text.
                boldText(
                    modifier = Modifier
                        .background(Color.White,RoundedCornerShape(24.dp))
                        .then(Modifier.padding(horizontal = 8.dp, vertical = 5.dp)),
                    text = stringResource(id = R.string.try_word).uppercase(),
                    fontSize = 11.sp,
                    color = Color.Black
                )

            }
        }

        // A Spacer with only top padding yields a 4dp gap.
        Spacer(Modifier.padding(top = 4.dp))
        // Together with the 2dp top padding, this leaves 6dp between the tile and the title, which
        // wraps to at most two lines.
        regularText(
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(top = 2.dp)
                .fillMaxWidth(),
            text = title,
            textAlign = TextAlign.Center,
            fontSize = 11.sp,
            color = MaterialTheme.ThemeColors().black16,
            lineHeight = 15.sp,
            maxLines = 2
        )
    }

}
