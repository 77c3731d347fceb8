/*
 * Draws a mode selector made of a title and one rounded, clickable bar whose contents depend on
 * whether a mode is selected. With a mode, the bar shows the mode's thumbnail, its display name
 * and a view-more arrow. The thumbnail is loaded from a URL built from ConfigStore.baseImageUrl
 * and the thumbnail path. With no mode, the bar shows a pick-a-mode prompt and a plus icon. The
 * composable keeps no state: a tap anywhere on the bar calls onClick, and the caller decides what
 * selectedMode becomes.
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
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.mirator.drawai.R
import cipher.ConfigStore
import image.NetworkImage
import app.imagegen.Mode
import app.ui.text.CustomTexts
import theme.themeColors

object DrasaRiaModePicker {
    /**
     * The caller's modifier is applied only to the title text, not to the Column or the bar.
     */
    @Composable
    fun PickModeDrasaRia(
        modifier: Modifier = Modifier,
        selectedMode: Mode? = null,
        onClick: () -> Unit
    ) {
        Column {
            CustomTexts.semiBoldText(
                text = stringResource(id = R.string.select_mode),
                size = 16.sp,
                modifier = modifier.padding(start = 8.dp)
            )

            Spacer(modifier = Modifier.height(8.dp))
            // Modifier order matters here. clip comes before background so the grey fill is
            // rounded. clickable comes after clip so the ripple stays inside the rounded shape.
            // The end padding comes last, so the 16dp gap still lies inside the touch area.
            Row(
                modifier = Modifier
                    .height(56.dp)
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(20.dp))
                    .background(MaterialTheme.themeColors.lightGreyWhite)
                    .clickable { onClick() }
                    .padding(end = 16.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {

                // SpaceBetween pushes the two children of each branch to opposite ends, for
                // example the name group to the left and the view-more group to the right.
                if (selectedMode != null) {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        // With baseImageUrl B and thumbnail t.png, the URL is B/t.png. FillWidth
                        // scales the image to the full 55dp width, and any height beyond 48dp is
                        // cut off by the 16dp-cornered clip.
                        NetworkImage(
                            "${ConfigStore.baseImageUrl}/${selectedMode.thumbnail}",
                            "Selected Mode Image",
                            modifier = Modifier
                                .padding(start = 4.dp)
                                .height(48.dp)
                                .width(55.dp)
                                .clip(RoundedCornerShape(16.dp)),
                            contentScale = ContentScale.FillWidth
                        )
                        CustomTexts.mediumText(
                            modifier = Modifier.padding(start = 8.dp),
                            textColor = MaterialTheme.themeColors.darkGreyWhite,
                            size = 16.sp,
                            text = selectedMode.displayName
                        )
                    }

                    // This group sits at the right end, and the row's 16dp end padding keeps it
                    // off the edge.
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        CustomTexts.semiBoldText(
                            text = stringResource(id = R.string.view_more),
                            textColor = MaterialTheme.themeColors.darkGreyWhite,
                            size = 12.sp,
                            modifier = Modifier.padding(end = 9.dp)
                        )

                        // The circle is drawn over the full 24dp, and the 6dp inner padding then
                        // leaves a 12dp arrow inside it.
                        Image(
                            painter = painterResource(R.drawable.half_arrow_forward),
                            contentDescription = "",
                            modifier = Modifier
                                .size(24.dp)
                                .background(MaterialTheme.themeColors.iconBackground, shape = CircleShape)
                                .padding(6.dp)
                        )
                    }

                } else {

                    // With no selection, the prompt and the plus icon are again spread to the two
                    // ends.
                    CustomTexts.semiBoldText(
                        text = stringResource(id = R.string.pick_a_mode),
                        textColor = MaterialTheme.themeColors.darkGreyWhite,
                        size = 16.sp,
                        modifier = Modifier.padding(start = 16.dp)
                    )

                    // The 12dp start padding comes before background, so it stays outside the
                    // circle, while the 6dp padding after background shrinks the icon inside it.
                    Image(
                        painter = painterResource(R.drawable.plus),
                        contentDescription = "",
                        modifier = Modifier
                            .padding(start = 12.dp)
                            .size(24.dp)
                            .background(MaterialTheme.themeColors.iconBackground, shape = CircleShape)
                            .padding(6.dp)

                    )
                }


            }
        }
    }
}
