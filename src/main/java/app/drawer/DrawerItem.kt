/*
 * Renders the navigation drawer's rows in Compose. Each row is a full-width, 16dp-rounded,
 * bordered box with an 18dp icon and a label, and tapping it passes the row's own DrawerItem to
 * the action callback. DrawerItem can also overlay a "new" badge at the right edge.
 * ToggleThemeItem puts a dark-mode Switch in that spot instead. Every color is read from
 * ThemeColors.colors(MaterialTheme) at the point of use.
 */
package app.drawer

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.drawer.model.DrawerItem
import app.ui.systembars.ThemeColors
import app.ui.text.CustomTexts
import com.mirator.drawai.R

/**
 * With the default action a tap does nothing. isNew only controls whether the badge is composed.
 */
@Composable
fun DrawerItem(
    isNew: Boolean = false,
    drawerItem: DrawerItem,
    action: ((DrawerItem) -> Unit) = {}
) {
    // The Box lets the badge be laid out over the full-width Row rather than beside it.
    Box(
        Modifier
            .fillMaxWidth()
            .border(
                width = 1.dp,
                color = ThemeColors.colors(MaterialTheme).borderColor,
                shape = RoundedCornerShape(16.dp)
            )
            .clickable {
                // The callback always receives the same drawerItem this row was composed with.
                action.invoke(drawerItem)
            }
    ) {
        Row(
            modifier = Modifier
                .align(Alignment.CenterStart)
                .fillMaxWidth()
                .padding(16.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Image(
                painter = painterResource(drawerItem.iconResource),
                contentDescription = null, modifier = Modifier
                    .size(18.dp),
                // Items of type 6 draw their icon without a tint.
                colorFilter = if (drawerItem.type == 6) null
                else ColorFilter.tint(
                    color = ThemeColors.colors(MaterialTheme).iconTint,
                )
            )
            // The label is resolved from a string resource id, so it follows the current locale.
            CustomTexts.semiBoldText(
                stringResource(drawerItem.labelResource),
                color = ThemeColors.colors(MaterialTheme).labelColor,
                textSize = 16.sp
            )
        }

        // The badge is composed after the Row, so it is drawn on top of the row's right end.
        if (isNew) {
            // The end padding of 16dp matches the row's inner padding. A 29dp corner radius on a
            // 29dp-high box is at least half the height, so the border becomes a pill. The padding
            // placed after background keeps the inner spacing inside the colored area.
            Row(
                modifier = Modifier
                    .align(Alignment.CenterEnd)
                    .padding(end = 16.dp)
                    .height(29.dp)
                    .border(
                        width = 1.dp,
                        color = ThemeColors.colors(MaterialTheme).newBorderColor,
                        shape = RoundedCornerShape(29.dp)
                    )
                    .background(ThemeColors.colors(MaterialTheme).newBackground)
                    .padding(
                        start = 8.dp,
                        end = 6.dp,
                        top = 3.dp,
                        bottom = 3.dp
                    ),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The icon and the text share newTextColor, so the badge reads as one tinted unit.
                Icon(
                    painter = painterResource(R.drawable.ic_new), contentDescription = "",
                    tint = ThemeColors.colors(MaterialTheme).newTextColor,
                )
                // This vertical 3dp and horizontal 6dp add to the Row's own 8/6/3/3dp padding.
                CustomTexts.boldText(
                    stringResource(R.string.neww),
                    textSize = 12.sp,
                    color = ThemeColors.colors(MaterialTheme).newTextColor,
                    modifier = Modifier.padding(vertical = 3.dp, horizontal = 6.dp)
                )
            }
        }
    }
}

/**
 * Unlike DrawerItem, this row has a fixed 55dp height and no badge. Tapping the row and flipping
 * the switch are reported through separate callbacks.
 */
@Composable
fun ToggleThemeItem(
    drawerItem: DrawerItem,
    action: ((DrawerItem) -> Unit) = {},
    isDarkMode: Boolean,
    toggleDarkMode: (Boolean) -> Unit
) {
    Box(
        Modifier
            .fillMaxWidth()
            .height(55.dp)
            .border(
                width = 1.dp,
                color = ThemeColors.colors(MaterialTheme).borderColor,
                shape = RoundedCornerShape(16.dp)
            )
            .clickable {
                // A row tap does not toggle the switch. Only action is called.
                action.invoke(drawerItem)
            }
    ) {

        // SpaceBetween pushes the icon-and-label group to the start and the switch to the end.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Row(
                modifier = Modifier.wrapContentWidth(),
                horizontalArrangement = Arrangement.spacedBy(12.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // This icon is tinted for every item type, with no type 6 exception.
                Image(
                    painter = painterResource(drawerItem.iconResource),
                    contentDescription = null, modifier = Modifier
                        .size(18.dp),
                    colorFilter = ColorFilter.tint(
                        color = ThemeColors.colors(MaterialTheme).iconTint,
                    )
                )
                CustomTexts.semiBoldText(
                    stringResource(drawerItem.labelResource),
                    color = ThemeColors.colors(MaterialTheme).labelColor,
                    textSize = 16.sp
                )
            }

            // The checked state comes only from isDarkMode, so the switch moves only after the
            // caller updates it. Thumb and track colors are the same for both states and both
            // borders use uncheckedTrackColor, so the state shows only through the thumb position.
            Switch(
                checked = isDarkMode,
                onCheckedChange = { toggleDarkMode(it) },
                colors = SwitchDefaults.colors(
                    checkedThumbColor = ThemeColors.colors(MaterialTheme).checkedThumbColor,
                    checkedTrackColor = ThemeColors.colors(MaterialTheme).checkedTrackColor,
                    checkedBorderColor = ThemeColors.colors(MaterialTheme).uncheckedTrackColor,
                    uncheckedBorderColor = ThemeColors.colors(MaterialTheme).uncheckedTrackColor,
                    uncheckedThumbColor = ThemeColors.colors(MaterialTheme).checkedThumbColor,
                    uncheckedTrackColor = ThemeColors.colors(MaterialTheme).checkedTrackColor
                )
            )

        }
    }
}
