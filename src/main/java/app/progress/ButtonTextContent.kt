/*
 * Draws a button label as white semi-bold 14sp text; as a RowScope extension it can only be called
 * inside a Row.
 */
package app.progress

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.sp

import app.ui.text.CustomTexts

@Composable
fun RowScope.ButtonTextContent(text: String) {
    CustomTexts.semiBoldText(
        color = Color.White,
        fontSize = 14.sp,
        text = text
    )
}
