/*
 * Builds a content block for a ColumnScope slot. It fills the available space with a horizontal
 * gradient from AppColors.gradientStart to AppColors.gradientEnd and centres one row on it. The
 * row holds the remove-watermark string in bold white at 17sp, followed by a 14dp upward-arrow
 * icon tinted white and set 14dp from the text. It takes no parameters and keeps no state; every
 * value comes from AppColors, resources or fixed sizes.
 */
package app.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.systembars.AppColors
import app.ui.text.CustomTexts
import com.mirator.drawai.R

/**
 * Its ColumnScope receiver lets it go where a column slot lambda is expected, though the body uses
 * no ColumnScope members.
 */
val RemoveWatermarkButtonLambda: @Composable ColumnScope.() -> Unit = {
    val start = AppColors.gradientStart
    val end = AppColors.gradientEnd
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(
                brush = Brush.horizontalGradient(listOf(start, end))
            )
    ) {
        // This align comes from the Box's scope and centres the row both horizontally and
        // vertically within the gradient.
        Row(
            Modifier.align(Alignment.Center),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                // uppercase() converts the already-localized string using invariant-locale rules.
                CustomTexts.boldText(
                    s = stringResource(R.string.remove_watermark).uppercase(),
                    color = Color.White,
                    fontSize = 17.sp
                )
            }
            var s: Painter
            // also runs its block exactly once, so s is assigned before Image reads it, and tint
            // is simply white.
            val tint = Color.White.also {
                s = painterResource(R.drawable.arrow_upward)
            }
            Image(
                painter = s,
                modifier = Modifier
                    .padding(start = 14.dp)
                    .size(14.dp),
                contentDescription = stringResource(R.string.watch_an_ad),
                colorFilter = ColorFilter.tint(tint)
            )
        }
    }
}
