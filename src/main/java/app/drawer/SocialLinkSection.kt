/*
 * Draws a "Join Us On" heading above a horizontal row of social icons, one per SocialLinkItem in
 * list order. Tapping an icon passes that item to onClick. Both parameters have defaults, so the
 * composable can be called with nothing and still shows the heading. Data flows one way: the
 * caller supplies items and reacts to taps, and no state is kept here.
 */
package app.drawer

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.drawer.model.SocialLinkItem
import app.ui.systembars.theme
import app.ui.text.CustomTexts

@Composable
fun SocialLinkSection(
    list: List<SocialLinkItem> = emptyList(),
    onClick: (SocialLinkItem) -> Unit = { _ -> }
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 16.dp)
    ) {
        // The 12dp spacing applies only between the heading and the icon row, the column's two
        // children.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.TopCenter),
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            CustomTexts.semiBoldText(
                text = "Join Us On",
                colors = MaterialTheme.theme.textColor,
                fontSize = 16.sp
            )
            // With an empty list the row has no icons but still adds its 16dp bottom padding, so
            // the section's height changes little.
            Row(
                modifier = Modifier.padding(start = 4.dp, bottom = 16.dp),
                horizontalArrangement = Arrangement.spacedBy(20.dp)
            ) {
                list.forEach {
                    // Every icon is a fixed 48dp square. The click lambda captures the current
                    // forEach item, so onClick receives exactly the tapped item.
                    Image(
                        painter = painterResource(it.iconResource),
                        contentDescription = null,
                        modifier = Modifier
                            .size(48.dp)
                            .clickable { onClick(it) }
                    )
                }
            }
        }
    }
}
