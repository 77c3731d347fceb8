/*
 * Builds a content block for a ColumnScope slot that fills the available space and centres one
 * row. The row shows a 14dp reload icon tinted AppColors.accent, then an 11dp gap, then the
 * variate string in semi-bold at 16sp. It draws no background of its own and keeps no state.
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
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.systembars.AppColors
import app.ui.text.CustomTexts
import com.mirator.drawai.R

val WatchAdButtonLambda: @Composable ColumnScope.() -> Unit = {
    Box(modifier = Modifier.fillMaxSize()) {
        Row(
            Modifier.align(Alignment.Center),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // also runs its block exactly once, so s is set before Image uses it, while tint is
            // AppColors.accent.
            var s: Painter
            val tint = AppColors.accent.also {
                s = painterResource(R.drawable.reload_icon)
            }
            Image(
                painter = s,
                modifier = Modifier
                    .padding(end = 11.dp)
                    .size(14.dp),
                contentDescription = stringResource(R.string.watch_an_ad),
                colorFilter = ColorFilter.tint(tint)
            )
            // The icon comes before the text here, which is why its padding is on the end side.
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                // Reusing tint keeps the text the same accent color as the icon.
                CustomTexts.semiBoldText(
                    s = stringResource(R.string.variate),
                    color = tint,
                    fontSize = 16.sp
                )
            }
        }
    }
}
