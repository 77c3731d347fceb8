/*
 * Draws the drawer header, a full-width strip 64 dp tall holding the launcher foreground image
 * beside a semi-bold title from string resources, tinted with the theme's onBackground colour.
 */
package app.drawer

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.mirator.drawai.R
import app.ui.systembars.ThemeColors
import app.ui.text.CustomTexts

@Composable
fun DrawerHeaderSection(modifier: Modifier) {
    // The caller's modifier comes first in the chain, ahead of the full-width and 64 dp height
    // settings.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(64.dp)
    ) {
        // The 64 dp height minus 8 dp top and bottom padding leaves 48 dp, which matches the
        // logo's size exactly.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painterResource(id = R.mipmap.ic_launcher_artify_transparent_foreground),
                contentDescription = "imagine_logo",
                modifier = Modifier.size(48.dp)
            )

            // Modifier is left empty; the Row's CenterVertically alignment centres this title
            // against the 48 dp logo.
            CustomTexts.semiBoldText(
                modifier = Modifier,
                text = stringResource(id = R.string.imagine),
                fontSize = 24.sp,
                textColor = ThemeColors.colors(MaterialTheme).onBackground
            )
        }
    }
}
