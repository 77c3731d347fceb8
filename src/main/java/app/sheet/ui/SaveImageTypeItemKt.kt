/*
 * Draws one selectable row for a SaveImageType option, with its icon, title and subtitle on the
 * left and an optional badge on the right. All highlight colours and the badge come from the
 * item's own selected flag and premium flag, plus the caller's isUnlocked flag. The row keeps no
 * state of its own. A click only hands the item back to the caller, who must supply an updated
 * SaveImageType before the highlight can move.
 */
package app.sheet.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.text.regularText
import app.ui.text.semiBoldText
import app.ui.systembars.AppColors
import app.ui.systembars.themeColors
import app.imagegen.SaveImageType
import com.mirator.drawai.R

/**
 * isUnlocked defaults to false, so a premium item shows the crown badge unless the caller passes
 * true.
 */
@Composable
fun SaveImageTypeItem(
    saveImageType: SaveImageType,
    isUnlocked: Boolean = false,
    onClick: (SaveImageType) -> Unit = {}
) {

    // Selection is read from the model rather than passed as a parameter, so two items marked
    // selected would both render highlighted.
    val isSelected = saveImageType.selected

    // Clip comes before background and clickable so the fill and the ripple stay inside the 16dp
    // corners. Padding comes after clickable, so the whole 66dp-high row, padding included, is the
    // touch target.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(66.dp)
            .clip(RoundedCornerShape(16.dp))
            .background(
                if (isSelected) MaterialTheme.themeColors.selectedBackground
                else MaterialTheme.themeColors.unselectedBackground
            )
            .border(
                1.dp,
                if (isSelected) AppColors.selectedBorder
                else MaterialTheme.themeColors.borderColor,
                RoundedCornerShape(16.dp)
            )
            .clickable {
                // The click fires whatever the premium or unlock state is, so any blocking of
                // locked options has to happen in the caller's handler.
                onClick(saveImageType)
            }
            .padding(
                horizontal = 16.dp, vertical = 12.dp
            ),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            Icon(
                painter = painterResource(saveImageType.iconRes),
                contentDescription = null,
                modifier = Modifier.size(22.dp),
                tint = if (isSelected) MaterialTheme.themeColors.selectedContent
                else MaterialTheme.themeColors.unselectedContent
            )
            Column(
                verticalArrangement = Arrangement.spacedBy(2.dp),
                horizontalAlignment = Alignment.Start
            ) {
                semiBoldText(
                    text = saveImageType.title,
                    color = if (isSelected) MaterialTheme.themeColors.selectedContent else MaterialTheme.themeColors.unselectedText,
                    fontSize = 16.sp
                )
                // Unlike the title and icon, the subtitle colour does not change with selection.
                regularText(
                    text = saveImageType.subtitle,
                    color = MaterialTheme.themeColors.subtitleText,
                    fontSize = 12.sp
                )
            }
        }

        // Selection wins over the lock. A premium item with isUnlocked false but selected true
        // shows the tick, not the crown. An item that is unselected and either not premium or
        // unlocked shows no badge, leaving only the left group in the SpaceBetween row.
        if (isSelected) {
            // A corner radius of 34dp is more than half the 28dp height, so the 34×28dp badge
            // renders as a pill.
            Box(
                modifier = Modifier
                    .height(28.dp)
                    .width(34.dp)
                    .background(
                        MaterialTheme.themeColors.premiumBadgeBackground,
                        RoundedCornerShape(34.dp)
                    )
            ) {
                Icon(
                    painter = painterResource(R.drawable.ic_tick),
                    contentDescription = null,
                    modifier = Modifier
                        .size(14.dp)
                        .align(Alignment.Center),
                    tint = MaterialTheme.themeColors.tickTint
                )
            }
        } else if (saveImageType.premium && !isUnlocked) {
            // This uses the same pill geometry as the tick badge but a locked background, and a
            // slightly larger 18dp crown icon.
            Box(
                modifier = Modifier
                    .height(28.dp)
                    .width(34.dp)
                    .background(
                        MaterialTheme.themeColors.premiumBadgeLocked,
                        RoundedCornerShape(34.dp)
                    )
            ) {
                Icon(
                    painter = painterResource(R.drawable.ic_crown),
                    contentDescription = null,
                    modifier = Modifier
                        .size(18.dp)
                        .align(Alignment.Center),
                    tint = MaterialTheme.themeColors.crownTint
                )
            }
        }
    }
}
