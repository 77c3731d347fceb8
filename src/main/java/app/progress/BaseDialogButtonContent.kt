/*
 * Builds, rather than draws, a RowScope composable lambda that a caller passes to a button as its
 * content. The icon is drawn only when showProIcon is true. The icon and the label both use the
 * theme's onButton color so they match the button.
 */
package app.progress

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import text.semiBoldText
import theme.appColors

// Button content: an optional tinted pro icon followed by the label
fun BaseDialogButtonContent(
    showProIcon: Boolean,
    @DrawableRes iconRes: Int,
    text: String
): @Composable RowScope.() -> Unit = {
    if (showProIcon) {
        // The icon has a fixed 16 by 14 dp size, and its 11dp end padding is the gap before the
        // label.
        Image(
            painter = painterResource(iconRes),
            contentDescription = "Pro Icon",
            modifier = Modifier
                .padding(end = 11.dp)
                .width(16.dp)
                .height(14.dp),
            colorFilter = ColorFilter.tint(MaterialTheme.appColors.onButton)
        )
    }
    semiBoldText(
        text = text,
        color = MaterialTheme.appColors.onButton,
        fontSize = 16.sp
    )
}
