/*
 * Fills a Row with the premium call-to-action: a white 16 by 14 dp icon, a 9 dp gap and a white 16
 * sp semibold label.
 */
package app.dialog

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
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
import app.ui.text.CustomTexts
import com.mirator.drawai.R

/**
 * This function is declared on RowScope, so it can only be called inside a Row content block,
 * which lays the three children out side by side.
 */
@Composable
fun RowScope.ProButtonIconContent() {
    Icon(
        painter = painterResource(R.drawable.pro_icon),
        contentDescription = "",
        modifier = Modifier
            .width(16.dp)
            .height(14.dp),
        tint = Color.White,
    )

    Spacer(Modifier.width(9.dp))
    CustomTexts.semiBoldText(
        text = stringResource(R.string.go_premium),
        color = Color.White,
        size = 16.sp,
    )
}
