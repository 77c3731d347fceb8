/*
 * Draws one selectable package card as a Compose item. Its border and fill switch between accent
 * and normal theme colors depending on selected. A round marker sits at the top (a tinted tick
 * when selected, an empty ring otherwise) and the capitalized name sits at the bottom. A click
 * anywhere on the card calls onSelect, and the caller owns the selection state, since the card
 * only reads it.
 */
package app.premium.carousel

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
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
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.systembars.ThemeColors
import app.ui.text.CustomTexts
import com.mirator.drawai.R

@Composable
fun PremiumPackageItem(
    modifier: Modifier = Modifier,
    selected: Boolean = false,
    onSelect: () -> Unit,
    name: String,
    currency: String,
    price: String
) {

    // The modifier order matters. The border is drawn before the clip, so it sits on the outer
    // edge. The clip comes before the background, so the fill keeps the 20dp rounded corners.
    // clickable comes before padding, so the padded area also takes clicks. SpaceBetween then puts
    // the marker at the top and the name at the bottom of the 69dp left inside the 101dp height.
    Column(
        modifier
            .fillMaxWidth()
            .height(101.dp)

            .border(
                1.dp,
                shape = RoundedCornerShape(20.dp),
                color = if (selected) {
                    // When selected, the border and fill are both accent, so the border blends
                    // into the card.
                    ThemeColors.appColors(MaterialTheme).accent
                } else {
                    ThemeColors.appColors(MaterialTheme).outline
                }
            )
            .clip(RoundedCornerShape(20.dp))
            .background(
                color = if (selected) ThemeColors.appColors(MaterialTheme).accent else ThemeColors.appColors(MaterialTheme).cardBackground
            )
            .clickable(onClick = onSelect)
            .padding(16.dp),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.Start
    ) {

        if (selected) {
            // The 4dp padding after the circle background leaves the tick a 12dp area inside the
            // 20dp disc, tinted onForeground against the foreground fill.
            Image(
                painterResource(R.drawable.tick_sharp), contentDescription = "",
                Modifier
                    .size(20.dp)
                    .clip(
                        CircleShape
                    )
                    .background(ThemeColors.appColors(MaterialTheme).foreground)
                    .padding(4.dp),
                colorFilter = ColorFilter.tint(ThemeColors.appColors(MaterialTheme).onForeground)
            )
        } else {
            // The ring keeps the same 20dp size as the tick, so the name does not shift when
            // selection changes.
            Box(
                Modifier
                    .size(20.dp)
                    .border(
                        width = 2.dp,
                        color = ThemeColors.appColors(MaterialTheme).foreground,
                        shape = CircleShape
                    )
            )
        }

        // Only the first character is changed. For example, "pro" becomes "Pro", and an empty name
        // stays empty.
        CustomTexts.boldText(
            text = name.replaceFirstChar {
                it.uppercase()
            },
            fontSize = 17.sp,
            textColor = ThemeColors.appColors(MaterialTheme).foreground
        )
    }
}
