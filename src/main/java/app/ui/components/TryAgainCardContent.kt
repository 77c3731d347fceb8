/*
 * Draws the contents of a try-again card: an icon and a label, both tinted with the theme's
 * accentIcon color, centered in a Box that fills the space the caller gives it. The class
 * implements a composable function type over ColumnScope and keeps no state, so its companion
 * hands out one shared instance.
 */
package app.ui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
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

class TryAgainCardContent :
    @Composable ((ColumnScope) -> Unit) {

    @Composable
    override fun invoke(scope: ColumnScope) {
        // The centered Row's 10 dp end padding widens it on the right only, so its visible icon
        // and text sit 5 dp left of the Box's center.
        Box(
            modifier = Modifier
                .fillMaxSize()
        ) {


            // ✅ Center content (icon + text)
            Row(
                modifier = Modifier
                    .align(Alignment.Center)
                    .padding(end = 10.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {

                // Padding precedes size, so the icon draws at 18 dp with an 11 dp gap after it, 29
                // dp of row width in total.
                Image(
                    painter = painterResource(R.drawable.try_again_icon),
                    contentDescription = stringResource(R.string.watch_an_ad),
                    modifier = Modifier
                        .padding(end = 11.dp)
                        .size(18.dp)
                    ,colorFilter = ColorFilter.tint(ThemeColors.of(MaterialTheme).accentIcon)
                )

                // With one child, the column is exactly as wide as the text, so its horizontal
                // alignment has no visible effect until more children are added.
                Column(
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    CustomTexts.CustomText(
                        textValue = stringResource(R.string.try_again),
                        fontSize = 16.sp,
                        color = ThemeColors.of(MaterialTheme).accentIcon
                    )
                }
            }
        }
    }

    companion object {
        val instance = TryAgainCardContent()
    }
}
