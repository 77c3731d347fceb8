/*
 * Draws the contents of a remove-ads card: a forward arrow pinned to the right edge, plus a
 * centered icon and label. All three are tinted with the theme's iconTint, so they change color
 * together. A Box that fills the space the caller gives it lets the two groups be placed
 * independently by alignment. The class implements a composable function type over ColumnScope and
 * keeps no state, so its companion hands out one shared instance.
 */
package app.ui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.systembars.ThemeColors
import app.ui.text.CustomTexts
import com.mirator.drawai.R

class RemoveAdsCardContent : @Composable ((ColumnScope) -> Unit) {

    @Composable
    override fun invoke(colorScheme: ColumnScope) {

        // Filling the available size gives the Box the card's full width, which both the arrow's
        // CenterEnd alignment and the row's Center alignment measure against. The row's 10 dp end
        // padding widens it on the right only, so its visible icon and text sit 5 dp left of that
        // center.
        Box(
            modifier = Modifier
                .fillMaxSize()
        ) {

            // ✅ Arrow aligned to far end
            Image(
                painter = painterResource(R.drawable.arrow_forward),
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.CenterEnd)
                    .padding(end = 17.dp),
                    colorFilter = ColorFilter.tint(ThemeColors.of(MaterialTheme).iconTint)
            )

            // ✅ Center content (icon + text)
            Row(
                modifier = Modifier
                    .align(Alignment.Center)
                    .padding(end = 10.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {

                // Padding comes before size, so the image draws at 24 dp with the 11 dp gap after
                // it, taking 35 dp of row width in all.
                Image(
                    painter = painterResource(R.drawable.pro_icon),
                    contentDescription = stringResource(R.string.watch_an_ad),
                    modifier = Modifier
                        .padding(end = 11.dp)
                        .size(24.dp)
                    ,colorFilter = ColorFilter.tint(ThemeColors.of(MaterialTheme).iconTint)
                )

                Column(
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // The text uses the same iconTint as the arrow and the icon, keeping the whole
                    // card one color.
                    CustomTexts.CustomText(
                        textValue = stringResource(R.string.remove_ads),
                        fontSize = 18.sp,
                        color = ThemeColors.of(MaterialTheme).iconTint
                    )
                }
            }
        }
    }

    /**
     * No state lives in the class, so this single instance is reused by every caller.
     */
    companion object {
        val instance = RemoveAdsCardContent()
    }
}
