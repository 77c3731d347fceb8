/*
 * Draws a titled row of two equal tiles, one for choosing an image model and one for a style. Each
 * tile shows an add prompt until its value counts as chosen. Taps go straight to caller-supplied
 * callbacks, so the selection state lives with the caller and arrives back here as the style and
 * model parameters.
 */
package app.result3

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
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
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.imagegen.ImageModel
import app.imagegen.Style
import app.ui.systembars.ThemeColors
import app.ui.text.CustomTexts
import com.mirator.drawai.R

@Composable
fun PickStyleAndModelComp(
    style: Style? = null,
    model: ImageModel? = null,
    onStyleClick: () -> Unit,
    onModelClick: () -> Unit,
) {
    // Heading, then an 8dp gap, then the two tiles side by side with a 7dp gap between them.
    Column(verticalArrangement = Arrangement.Top) {
        CustomTexts.semiBoldText(
            text = stringResource(R.string.models_and_styles),
            fontSize = 16.sp,
            modifier = Modifier.padding(start = 8.dp),
        )
        Spacer(Modifier.height(8.dp))
        Row(
            horizontalArrangement = Arrangement.spacedBy(7.dp),
        ) {
            // With weight 0.5 on both tiles, each gets half of the row width left after the 7dp
            // gap.
            PickStyleOrModel(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(0.5f),
                selected = model != null,
                onClick = onModelClick,
                selectedText = model?.name ?: "",
                subtitle = stringResource(R.string.model),
                unselectedText = stringResource(R.string.add_model),
            )
            PickStyleOrModel(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(0.5f),
                selected = style != null && style.incrementalId != 0,
                onClick = onStyleClick,
                selectedText = style?.name ?: "",
                subtitle = stringResource(R.string.style),
                unselectedText = stringResource(R.string.add_style),
            )
        }
    }
}

/**
 * One 56dp rounded tile with a small subtitle above a main label, plus a round icon on the right.
 * The `selected` flag picks the label text, its colour and the icon.
 */
@Composable
fun PickStyleOrModel(
    modifier: Modifier = Modifier,
    selected: Boolean = false,
    onClick: () -> Unit,
    selectedText: String = "",
    subtitle: String = "",
    unselectedText: String,
) {
    val colors = ThemeColors.colors(MaterialTheme)
    // Clip comes before background and clickable, so both the fill and the touch ripple stay
    // inside the 16dp corners. Padding comes after clickable, so the padded edge is tappable too.
    Row(
        modifier = modifier
            .height(56.dp)
            .clip(RoundedCornerShape(16.dp))
            .background(colors.background)
            .clickable {
                onClick.invoke()
            }
            .padding(start = 16.dp, end = 16.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Column(
            verticalArrangement = Arrangement.spacedBy(2.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            CustomTexts.boldText(
                fontSize = 12.sp,
                text = subtitle,
                color = colors.title,
            )
            CustomTexts.semiBoldText(
                modifier = Modifier.fillMaxWidth(0.7f).padding(start = 0.dp),
                align = TextAlign.Start,
                fontSize = 16.sp,
                text = if (selected) selectedText else unselectedText,
                color = if (selected) colors.selected else colors.unselected,
            )
        }
        // Shows the edit icon once selected and the add icon otherwise. It is a 24dp circle filled
        // with the border colour, and the 6dp inner padding leaves a 12dp glyph tinted white.
        Image(
            painter = painterResource(if (selected) R.drawable.edit_prompt_icon else R.drawable.ic_add),
            modifier = Modifier
                .size(24.dp)
                .background(colors.border, CircleShape)
                .padding(6.dp),
            contentDescription = "",
            colorFilter = ColorFilter.tint(Color.White),
        )
    }
}
