/*
 * Draws the inside of a rewarded-ad button over a full-size box: a forward arrow pinned to the end
 * edge, and a centered row holding an ad icon beside two text lines. The caller's text sits above
 * a fixed watch-an-ad caption. Every element is tinted buttonFill when enabled. When disabled, the
 * arrow switches to buttonText while the icon and both lines switch to buttonSubtle, so the arrow
 * differs from the rest only in the disabled state.
 */
package app.ui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.systembars.appColors
import app.ui.text.CustomTexts
import com.mirator.drawai.R
import kotlin.jvm.internal.Lambda

/**
 * Holds the label and enabled state read on each composition; the second text line comes from a
 * string resource rather than from these fields.
 */
class RewardedActionButtonContent(
    private val changed: Int,
    private val text: String,
    private val enabled: Boolean
) {
    @Composable
    operator fun invoke(scope: ColumnScope) {
        // The Box overlays the arrow and the row, each placing itself with align.
        Box(modifier = Modifier.fillMaxSize()) {

            // Right arrow at end
            Image(
                painter = painterResource(id = R.drawable.half_arrow_forward),
                contentDescription = null,
                modifier = Modifier
                    .padding(end = 12.dp)
                    .size(24.dp)
                    .padding(6.dp)
                    .align(Alignment.CenterEnd),
                colorFilter = ColorFilter.tint(
                    color = when (enabled) {
                        // The 12dp end padding, 24dp size and 6dp inner padding leave a 12dp
                        // drawable whose right edge is 18dp from the box end. The disabled tint
                        // here is buttonText, unlike the buttonSubtle used below.
                        true -> MaterialTheme.appColors.buttonFill
                        false -> MaterialTheme.appColors.buttonText
                    }
                )
            )

            // Centered row with icon + text
            Row(
                modifier = Modifier
                    .align(Alignment.Center)
                    .padding(end = 10.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The icon takes 24dp plus 11dp end padding, so the text column starts 35dp after
                // the icon's left edge. Its content description reuses the same watch_an_ad string
                // as the caption line.
                Image(
                    painter = painterResource(id = R.drawable.watch_ad_icon),
                    contentDescription = stringResource(id = R.string.watch_an_ad),
                    modifier = Modifier
                        .padding(end = 11.dp)
                        .size(24.dp),
                    colorFilter = ColorFilter.tint(
                        color = when (enabled) {
                            true -> MaterialTheme.appColors.buttonFill
                            false -> MaterialTheme.appColors.buttonSubtle
                        }
                    )
                )
                // Each line is centered within the width of the wider line. The enclosing row's
                // 10dp end padding shifts this whole group 5dp left of the box centre.
                Column(
                    modifier = Modifier,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // The caller's text is drawn at 18sp with no emptiness check, unlike the
                    // optional subtitle in the continue button.
                    CustomTexts.semiBoldText(
                        text = text,
                        color = when (enabled) {
                            true -> MaterialTheme.appColors.buttonFill
                            false -> MaterialTheme.appColors.buttonSubtle
                        },
                        fontSize = 18.sp
                    )
                    // This caption is always drawn at 12sp, so the column holds two lines in every
                    // state.
                    CustomTexts.semiBoldText(
                        text = stringResource(id = R.string.watch_an_ad),
                        color = when (enabled) {
                            true -> MaterialTheme.appColors.buttonFill
                            false -> MaterialTheme.appColors.buttonSubtle
                        },
                        fontSize = 12.sp
                    )
                }
            }
        }
    }
}
