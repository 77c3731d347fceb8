/*
 * Draws one pill-shaped button, taken by index from the start list, in a horizontal row of screen
 * choices. It compares the button's title with the title of end's selected screen to pick selected
 * or normal ThemeColors. It shows the title text and, when showIcon is set, an 18dp icon. A click
 * on the row passes the button to int.
 */
package gallery.prompt_generator

import androidx.compose.runtime.Composable

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.prompt.state.PromptGeneratorGallery
import screens.GallerySelectedScreen
import app.ui.text.CustomTexts
import app.ui.systembars.ThemeColors

internal class PromptTopButtonItem(
    private val start: List<GallerySelectedScreen>,
    private val end: PromptGeneratorGallery,
    private val int: (GallerySelectedScreen) -> Unit,
    changed: Int,
) {
    @Composable
    operator fun invoke(item: LazyItemScope, index: Int) {
        // An index outside start throws IndexOutOfBoundsException; the lazy row supplies indices
        // from 0 to start.size minus 1.
        val button = start[index]
        // Matching is by title, so any two screens that share a title are highlighted together.
        val isSelected = button.title == end.selectedScreen.title
        val backgroundColor = if (isSelected) {
            ThemeColors.colors(MaterialTheme).selectedBackground
        } else {
            ThemeColors.colors(MaterialTheme).background
        }
        val contentColor = if (isSelected) {
            ThemeColors.colors(MaterialTheme).selectedContent
        } else {
            ThemeColors.colors(MaterialTheme).content
        }
        // Makes the same colour choice as contentColor, so the icon matches the text.
        val iconTint = if (isSelected) {
            ThemeColors.colors(MaterialTheme).selectedContent
        } else {
            ThemeColors.colors(MaterialTheme).content
        }
        // Background and clip use the same 40dp rounded shape, so the click ripple drawn inside
        // stays within the pill.
        Box(
            modifier = Modifier
                .background(backgroundColor, RoundedCornerShape(40.dp))
                .clip(RoundedCornerShape(40.dp)),
        ) {
            // clickable comes before padding, so the 13dp and 8dp padding is part of the touch
            // area.
            Row(
                modifier = Modifier
                    .align(Alignment.Center)
                    .clickable(
                        onClick = { int(button) },
                    )
                    .padding(horizontal = 13.dp, vertical = 8.dp),
                horizontalArrangement = Arrangement.Start,
            ) {
                CustomTexts.mediumText(
                    text = button.title,
                    color = contentColor,
                    fontSize = 15.sp,
                )
                if (button.showIcon) {
                    Spacer(modifier = Modifier.width(8.dp))
                    // The Google icon keeps its own colours; other icons are tinted.
                    if (button.title == "Google") {
                        // Image applies no tint and has an empty contentDescription, as does the
                        // Icon below.
                        Image(
                            painter = painterResource(button.iconRes),
                            contentDescription = "",
                            modifier = Modifier.size(18.dp),
                        )
                    } else {
                        Icon(
                            painter = painterResource(button.iconRes),
                            contentDescription = "",
                            modifier = Modifier.size(18.dp),
                            tint = iconTint,
                        )
                    }
                }
            }
        }
        // An 8dp gap is emitted after every button, including the last one.
        Spacer(modifier = Modifier.width(8.dp))
    }
}
