/*
 * Draws the inside of a continue button as a full-size Box, with the label centred and, when
 * hasArrow is set, a small forward arrow at the right edge. Colours are read from ThemeColors for
 * the current MaterialTheme and are chosen by highlighted. The fields are fixed, so a new instance
 * is needed to change the text or look.
 */
package app.ui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.systembars.ThemeColors
import app.ui.text.CustomTexts
import com.mirator.drawai.R

/**
 * Button label with an optional trailing arrow. When highlighted (the button is filled with the
 * accent), both the label and the arrow take the button text colour. Otherwise the label uses the
 * primary text colour and the arrow uses the muted icon colour.
 */
class ContinueButtonContent(
    private val text: String,
    private val changed: Int,
    private val hasArrow: Boolean,
    private val highlighted: Boolean
) {
    @Composable
    operator fun invoke(scope: ColumnScope) {
        Box(modifier = Modifier.fillMaxSize()) {
            if (hasArrow) {
                // The arrow drawable is loaded and drawn only when hasArrow is true; otherwise the
                // Box holds just the label.
                val arrowIcon = painterResource(R.drawable.half_arrow_forward)
                val tintColor = if (highlighted) {
                    ThemeColors.colors(MaterialTheme).buttonText
                } else {
                    ThemeColors.colors(MaterialTheme).mutedIcon
                }
                // The modifier order sets the size: 12dp end padding, then a 24dp box, then 6dp
                // inner padding. So the arrow is painted 24 - 2×6 = 12dp square, and its box sits
                // 12dp in from the right edge.
                Image(
                    painter = arrowIcon,
                    colorFilter = ColorFilter.tint(tintColor),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(end = 12.dp)
                        .size(24.dp)
                        .padding(6.dp)
                        .align(Alignment.CenterEnd)
                )
            }
            // The label comes after the arrow, so it is drawn on top where they overlap. It is
            // centred on the whole Box, not on the space left of the arrow.
            CustomTexts.semiBoldText(
                modifier = Modifier.align(Alignment.Center),
                color = if (highlighted) {
                    ThemeColors.colors(MaterialTheme).buttonText
                } else {
                    ThemeColors.colors(MaterialTheme).primaryText
                },
                text = text,
                fontSize = 17.sp
            )
        }
    }
}
