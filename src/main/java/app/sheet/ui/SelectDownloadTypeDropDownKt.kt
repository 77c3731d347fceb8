/*
 * Draws the collapsed header of a save-type picker, showing the current SaveImageType's icon and
 * title on the left and a down arrow on the right. The whole row is one click target that calls
 * onClick with no arguments, so the caller decides what opening the picker does. Nothing here
 * changes the shown type; it only reflects whatever currentSelectedSaveImageType the caller
 * passes.
 */
package app.sheet.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.imagegen.SaveImageType
import app.ui.systembars.themeColors
import app.ui.text.semiBoldText
import com.mirator.drawai.R

@Composable
fun SelectDownloadTypeDropDown(
    currentSelectedSaveImageType: SaveImageType,
    onClick: () -> Unit = {},
) {
    // Clip precedes clickable so the ripple keeps the rounded shape. A vertical padding of 19dp
    // inside the 54dp height leaves 16dp for the content row.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(54.dp)
            .clip(RoundedCornerShape(16.dp))
            .background(
                MaterialTheme.themeColors.dropdownBackground
            )
            .border(
                1.dp,
                MaterialTheme.themeColors.dropdownBorder,
                RoundedCornerShape(16.dp)
            )
            .clickable { onClick() }
            .padding(
                horizontal = 16.dp,
                vertical = 19.dp
            ),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // This Icon comes from androidx.compose.material and has no size modifier, unlike the
            // 14dp arrow, so its size follows that Icon's defaults.
            Icon(
                painter = painterResource(currentSelectedSaveImageType.iconRes),
                contentDescription = null,
                tint = MaterialTheme.themeColors.dropdownContent,
            )
            // No colour is passed here, so the title uses semiBoldText's default colour rather
            // than the dropdown content tint.
            semiBoldText(
                text = currentSelectedSaveImageType.title,
                fontSize = 16.sp
            )
        }

        // The arrow is drawn the same way every time and does not rotate or change with any open
        // state.
        Icon(
            painter = painterResource(R.drawable.arrow_downward),
            contentDescription = null,
            modifier = Modifier.size(14.dp),
            tint = MaterialTheme.themeColors.dropdownContent
        )
    }
}
