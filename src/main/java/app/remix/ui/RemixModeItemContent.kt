/*
 * Draws one mode entry inside a column: a row with the mode's name and at most one badge, then a
 * full-width preview image below it. Selection drives the colors, with the name and tick using the
 * primary color when item.isSelected is true. The preview address joins ConfigStore.imageBaseUrl()
 * and item.images with one slash.
 */
package app.remix.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.mirator.drawai.R

import app.imagegen.Mode

import app.ui.systembars.themeColors

import cipher.ConfigStore

import app.core.loadImage

import app.ui.text.CustomTexts

/**
 * The two badge conditions exclude each other: a selected item gets the tick, an unselected
 * premium item gets the crown only while isSubscribed is false, and anything else shows no badge.
 */
@Composable
fun ColumnScope.RemixModeItemContent(item: Mode, isSubscribed: Boolean) {
    // SpaceBetween pushes the name to the start and the badge, when present, to the far end of the
    // row.
    Row(
        modifier = Modifier
            .fillMaxWidth().padding(horizontal = 16.dp, vertical = 10.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        CustomTexts.semiBoldText(
            fontSize = 16.sp,
            color = if (item.isSelected) MaterialTheme.themeColors.primary else MaterialTheme.themeColors.onSurface,
            text = item.displayName
        )

        // if selected, tick icon will be shown.
        if (item.isSelected) {
            // background comes before padding, so the circle fills all 24dp while the icon gets 24
            // - 2 * 6 = 12dp in its centre.
            Image(
                painter = painterResource(id = R.drawable.ic_tick),
                contentDescription = "",
                modifier = Modifier
                    .size(24.dp)
                    .background(
                        color = MaterialTheme.themeColors.accent,
                        shape = CircleShape
                    )
                    .padding(6.dp),
                colorFilter = ColorFilter.tint(MaterialTheme.themeColors.primary)
            )
        }
        // if not selected, but premium, crown icon will be shown.
        if (!item.isSelected && item.isPremium && !isSubscribed) {
            Image(
                painter = painterResource(id = R.drawable.ic_crown),
                contentDescription = "",
                modifier = Modifier
                    .size(24.dp)
                    .background(
                        color = MaterialTheme.themeColors.premium,
                        shape = CircleShape
                    )
                    .padding(6.dp),
                colorFilter = ColorFilter.tint(MaterialTheme.themeColors.premiumTint)
            )
        }
    }
    val url = "${ConfigStore.imageBaseUrl()}/${item.images}"
    // Called after the Row closes, so in the enclosing column the image is placed under the name
    // row, 115dp tall and full width.
    url.loadImage(
        imageDescription = "Style Slider Item ${item.displayName}",
        modifier = Modifier
            .fillMaxWidth()
            .height(115.dp),
        contentScale = ContentScale.FillWidth
    )
}
