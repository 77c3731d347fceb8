/*
 * Draws the inside of an outlined button as a full-size Box that holds only a centred, semi-bold,
 * 16sp label.
 */
package app.ui.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.sp
import app.ui.text.CustomTexts

class OutlinedButtonContent(
    private val text: String,
    private val changed: Int,
) {
    @Composable
    operator fun invoke(scope: ColumnScope) {

        Box(
            modifier = Modifier.fillMaxSize(),
        ) {
            // The label colour is fixed to black instead of being read from ThemeColors, so it
            // stays the same under any theme.
            CustomTexts.semiBoldText(
                modifier = Modifier.align(Alignment.Center),
                color = Color.Black,
                text = text,
                fontSize = 16.sp
            )
        }
    }
}
