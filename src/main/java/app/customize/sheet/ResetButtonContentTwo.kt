/*
 * Holds the face-fix row's reset button content, drawing the same white, 14sp semi-bold reset text
 * as ResetButtonContentOne.
 */
package app.customize.sheet

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp

import com.mirator.drawai.R

import app.ui.text.CustomTexts

internal object ResetButtonContentTwo {
    /**
     * Kept in an object, so every recomposition passes the same lambda.
     */
    val Instance: @Composable RowScope.() -> Unit = {

        CustomTexts.semiBoldText(
            text = stringResource(id = R.string.reset),
            textColor = Color.White,
            fontSize = 14.sp
        )
    }
}
