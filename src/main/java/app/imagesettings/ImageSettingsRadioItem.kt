/*
 * Draws one selectable row for a save format: a rounded card as wide as its parent, an optional
 * icon, the title filling the free space, an optional premium tag and crown, and a radio button at
 * the end. A tap on the row and a tap on the radio button both call onSelected, so the caller
 * decides what selecting does.
 */
package app.imagesettings

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.systembars.ThemeColors
import app.ui.text.mediumText
import app.ui.text.semiBoldText
import com.mirator.drawai.R

/** One save format on the image-settings screen: icon, label, radio mark, and the premium marks. */
@Composable
fun ImageSettingsRadioItem(
    image: Int,
    title: String,
    selected: Boolean,
    showTag: Boolean,
    showPremiumIcon: Boolean,
    onSelected: () -> Unit,
) {
    // The clip comes before background and clickable, so the fill and the ripple follow the 12dp
    // corners. The padding comes last, so the whole card stays tappable.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(12.dp))
            .background(ThemeColors.colors(MaterialTheme).cardBackground)
            .clickable(onClick = onSelected)
            .padding(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // An image of 0 means no icon, so neither the icon nor its gap is drawn.
        if (image != 0) {
            Image(painterResource(image), contentDescription = title, modifier = Modifier.size(28.dp))
            Spacer(Modifier.width(10.dp))
        }
        // Weight 1 pushes the tag, the crown and the radio button to the row's end.
        semiBoldText(text = title, fontSize = 16.sp, modifier = Modifier.weight(1f))
        if (showTag) {
            mediumText(text = stringResource(R.string.pro), fontSize = 12.sp)
            Spacer(Modifier.width(6.dp))
        }
        if (showPremiumIcon) {
            Image(painterResource(R.drawable.ic_crown), contentDescription = null, modifier = Modifier.size(18.dp))
        }
        RadioButton(selected = selected, onClick = onSelected)
    }
}
