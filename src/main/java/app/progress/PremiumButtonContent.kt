/*
 * Lays out a white crown icon, an 11dp gap and the localized go-premium label, centred as one
 * group across the full width. It is an extension on RowScope, so it can only be called inside a
 * Row-scoped content block, such as a Material button's content lambda.
 */
package app.progress

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.mirator.drawai.R
import app.ui.text.CustomTexts

@Composable
fun RowScope.PremiumButtonContent() {
    // fillMaxWidth with Center arrangement keeps the icon and text together in the middle, instead
    // of starting them at the left edge.
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Center
    ) {

        Icon(
            painter = painterResource(id = R.drawable.ic_crown),
            contentDescription = "",
            modifier = Modifier
                .width(16.dp)
                .height(14.dp),
            tint = Color.White
        )
        Spacer(
            modifier = Modifier
                .width(11.dp)
        )
        CustomTexts.mediumText(
            text = stringResource(id = R.string.go_premium),
            fontSize = 14.sp,
            textColor = Color.White
        )
    }
}
