/*
 * Draws the edit sheet's settings rows. SettingRow is the shared building block: a rounded card
 * with a title on the left and, on the right, an optional value and an arrow icon.
 * ChooseSettingsElement stacks two of these rows for style and model, and DrasaRiaModePicker shows
 * one row for the mode. Each row gets its value from a nullable object, so when nothing is chosen
 * the row shows just the title and the arrow. Every row hands its tap straight to the callback the
 * caller passed in.
 */
package app.result3

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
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
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.imagegen.ImageModel
import app.imagegen.Mode
import app.imagegen.Style
import app.ui.systembars.ThemeColors
import app.ui.text.CustomTexts
import com.mirator.drawai.R

/** A 56 dp card row of the edit sheet: title, the chosen value, a forward arrow; a tap calls onClick. */
@Composable
internal fun SettingRow(title: String, value: String?, onClick: () -> Unit) {
    // The order of the modifiers matters. clip comes before background and clickable, so both the
    // fill and the ripple follow the 20 dp corners. padding comes last, so the whole 56 dp card
    // can be tapped while only the content is inset.
    Row(
        modifier = Modifier
            .height(56.dp)
            .fillMaxWidth()
            .clip(RoundedCornerShape(20.dp))
            .background(ThemeColors.colors(MaterialTheme).cardBackground)
            .clickable { onClick() }
            .padding(start = 16.dp, end = 16.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        CustomTexts.semiBoldText(
            text = title,
            color = ThemeColors.colors(MaterialTheme).primaryText,
            fontSize = 16.sp
        )
        Row(verticalAlignment = Alignment.CenterVertically) {
            // With a null value only the arrow is shown, for example when no style has been picked
            // yet.
            if (value != null) {
                CustomTexts.semiBoldText(
                    modifier = Modifier.padding(end = 8.dp),
                    text = value,
                    color = ThemeColors.colors(MaterialTheme).secondaryText,
                    fontSize = 14.sp
                )
            }
            // The arrow reuses the row's title as its content description. Its 6 dp padding comes
            // after the circular background, so the drawable fills 12 dp inside a 24 dp circle.
            Image(
                painter = painterResource(id = R.drawable.half_arrow_forward),
                contentDescription = title,
                modifier = Modifier
                    .size(24.dp)
                    .background(ThemeColors.colors(MaterialTheme).iconBackground, CircleShape)
                    .padding(6.dp)
            )
        }
    }
}

/** The style and the model of the edit sheet, one row each; a tap opens that picker. */
@Composable
fun ChooseSettingsElement(
    style: Style?,
    model: ImageModel?,
    onStyleClick: () -> Unit,
    onModelClick: () -> Unit,
) {
    Column {
        SettingRow(stringResource(R.string.style), style?.name, onStyleClick)
        // This gap separates the style row from the model row.
        Spacer(Modifier.height(12.dp))
        SettingRow(stringResource(R.string.model), model?.name, onModelClick)
    }
}

/** The remix mode of the edit sheet; a tap opens the mode picker. */
@Composable
fun DrasaRiaModePicker(mode: Mode?, onClick: () -> Unit) {
    // A null mode leaves this row with only its title and arrow.
    SettingRow(stringResource(R.string.select_mode), mode?.displayName, onClick)
}
