/*
 * Draws the inside of a continue button over a full-size box: a small forward arrow pinned to the
 * end edge and, centered, a title with an optional smaller subtitle beneath it. The enabled flag
 * picks one colour pair for every element, secondaryText when enabled and primaryText when not. As
 * a result, the arrow and both text lines always share a tint.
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
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.systembars.appColors
import app.ui.text.CustomTexts
import com.mirator.drawai.R
import kotlin.jvm.internal.Lambda

class IapContinueButtonContent(
    private val title: String,
    private val changed: Int,
    private val subtitle: String,
    private val enabled: Boolean,
) {
    @Composable
    operator fun invoke(scope: ColumnScope) {
        // The Box lets the arrow and the centered row overlap, and each child places itself with
        // align inside the filled area.
        Box(modifier = Modifier.fillMaxSize()) {

            // Modifier order sets the geometry: 12dp end padding from the edge, then a 24dp box,
            // then 6dp inner padding. That leaves a 12dp by 12dp area for the drawable, whose
            // right edge sits 18dp in from the box end.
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
                        true -> MaterialTheme.appColors.secondaryText
                        false -> MaterialTheme.appColors.primaryText
                    }
                )
            )

            // The 10dp end padding widens the row on its right. When Alignment.Center centers the
            // padded row, its visible content therefore sits 5dp left of the box centre, away from
            // the arrow.
            Row(
                modifier = Modifier
                    .align(Alignment.Center)
                    .padding(end = 10.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {

                // Stacks the title and subtitle and centers each within the width of the wider
                // line.
                Column(
                    modifier = Modifier,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // The title is always drawn at 18sp, even when it is empty.
                    CustomTexts.semiBoldText(
                        text = title,
                        color = when (enabled) {
                            true -> MaterialTheme.appColors.secondaryText
                            false -> MaterialTheme.appColors.primaryText
                        },
                        fontSize = 18.sp
                    )

                    // With an empty subtitle only the title is drawn, so the column is one line
                    // tall and CenterVertically keeps that line centered in the row.
                    if (subtitle.isNotEmpty()) {
                        CustomTexts.regularText(
                            text = subtitle,
                            color = when (enabled) {
                                true -> MaterialTheme.appColors.secondaryText
                                false -> MaterialTheme.appColors.primaryText
                            },
                            fontSize = 12.sp
                        )
                    }
                }
            }

        }
    }
}
