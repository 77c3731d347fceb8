/*
 * Renders a card 408dp tall and 85% of the available width. It shows a remote inspiration
 * thumbnail with a close control, a darkening gradient, a button and the prompt text. Children of
 * the outer Box stack in declaration order, so each later layer draws over the earlier ones.
 * Dismissal and generation are left to the two callbacks.
 */
package app.dialog

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.imagegen.Inspirations
import app.ui.systembars.ThemeColors
import app.ui.text.CustomTexts
import cipher.ConfigStore
import coil.compose.AsyncImage
import com.mirator.drawai.R

@Composable
fun InspirationDialogContent(
    data: Inspirations,
    onDismiss: () -> Unit,
    onGenerateClick: () -> Unit
) {
    // Clipping before the background rounds the corners of the background and of every child drawn
    // inside, including the cropped image.
    Box(
        modifier = Modifier
            .height(408.dp)
            .fillMaxWidth(.85f)
            .clip(RoundedCornerShape(12.dp))
            .background(ThemeColors.current().background)
    ) {
        // The address joins the configured base URL and the thumbnail path with one inserted
        // slash, so the path is expected to carry no leading slash of its own. Crop fills the card
        // and trims whatever overflows.
        AsyncImage(
            model = ConfigStore.contentBaseUrl + "/" + data.thumbnail,
            contentDescription = "Inspiration",
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop
        )
        // Modifier order sets the geometry. The outer 12dp padding offsets the icon from the
        // corner. The 28dp size and white circle form the hit area, because clickable comes before
        // the inner 8dp padding. That padding only shrinks the drawn glyph to 28 - 16 = 12dp.
        Image(
            painter = painterResource(id = R.drawable.ic_cross),
            contentDescription = "Close Inspiration Dialog",
            modifier = Modifier
                .align(Alignment.TopEnd)
                .padding(top = 12.dp, end = 12.dp)
                .size(28.dp)
                .background(Color.White, CircleShape)
                .clickable {
                    onDismiss()
                }
                .padding(8.dp),
            contentScale = ContentScale.Fit,
            colorFilter = ColorFilter.tint(Color.Black)
        )
        // An end offset of infinite y makes the gradient run vertically over the full height. The
        // first two stops stay transparent, so the top and the close control are untouched, and
        // the later stops shade toward increasingly opaque black behind the white prompt text.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(
                    Brush.linearGradient(
                        listOf(
                            Color.Transparent,
                            Color.Transparent,
                            Color(0x14000000),
                            Color(0x26000000),
                            Color(0x4D000000),
                            Color(0x80000000),
                            Color(0x99000000),
                        ),
                        Offset.Zero,
                        Offset(0f, Float.POSITIVE_INFINITY)
                    )
                )
        )
        // Anchored at the bottom with 24dp padding and a 44dp height, the button spans 24dp to
        // 68dp above the card's bottom edge.
        Button(
            onClick = onGenerateClick,
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .padding(24.dp)
                .height(44.dp)
                .fillMaxWidth(),
            shape = RoundedCornerShape(12.dp),
            colors = ButtonDefaults.buttonColors(
                containerColor = ThemeColors.current().background,
            )
        ) {
        }
        // The 82dp bottom padding puts the prompt 14dp above the button's top edge at 68dp. Being
        // declared last, the text draws over both the gradient and the button.
        CustomTexts.mediumText(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .padding(start = 24.dp, end = 24.dp, bottom = 82.dp),
            text = data.prompt,
            textAlign = TextAlign.Center,
            fontSize = 12.sp,
            color = Color.White,
            lineHeight = 14.5.sp
        )
    }
}
