/*
 * Draws the label of a premium upgrade button in the caller's row: a white 16 by 14 dp icon, a 9
 * dp gap, then white 16 sp text from a string resource. The class implements a composable function
 * type taking a RowScope, so an instance can be passed where Row-scoped composable content is
 * expected.
 */
package app.ui.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.Spacer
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

class GoPremiumButtonContent :
    @Composable ((RowScope) -> Unit) {
    @Composable
    override fun invoke(scope: RowScope) {

        Icon(
            painter = painterResource(R.drawable.pro_icon),
            contentDescription = "",
            modifier = Modifier.width(16.dp).height(14.dp),
            tint = Color.White,
        )
        Spacer(Modifier.width(9.dp))
        CustomTexts.CustomText(
            textValue = stringResource(R.string.go_premium),
            fontSize = 16.sp,
            color = Color.White,
        )

    }

    /**
     * The class holds no state, so one shared instance serves every caller and the same object
     * reference is handed out each time.
     */
    companion object {
        val instance = GoPremiumButtonContent()
    }

}
