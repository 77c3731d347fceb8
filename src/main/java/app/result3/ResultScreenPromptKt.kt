/*
 * Shows a block of prompt text inside a fixed-height card with a rounded 1.5dp border. Text longer
 * than the card scrolls vertically inside it instead of being cut off. The caller's modifier is
 * applied first, and width, clip, height, background, border and padding are chained after it.
 * With the default empty text, an empty card still renders at full size.
 */
package app.result3

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.foundation.border
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import app.ui.systembars.ThemeColors
import app.ui.text.mediumText

@Composable
fun ResultScreenPrompt(modifier: Modifier = Modifier,text:String = "") {
    // Clip precedes background so the fill is rounded. The border is drawn with the same 16dp
    // shape. Padding comes last, so the 17dp inset sits inside the border and leaves 110 - 34 =
    // 76dp of height for the text.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clip(shape = RoundedCornerShape(16.dp))
            .height(110.dp)
            .background(MaterialTheme.ThemeColors().ParentContainerBg)
            .border(
                width = 1.5.dp, color = MaterialTheme.ThemeColors().stroke,
                shape = RoundedCornerShape(16.dp)
            )
            .padding(17.dp),
        horizontalArrangement = Arrangement.Start
    ) {
        Column(
            verticalArrangement = Arrangement.Top
        ){
            // The scroll modifier sits on the text itself, so only content taller than the 76dp
            // inner area becomes scrollable.
            mediumText(
                modifier = Modifier.verticalScroll(rememberScrollState()),
                text = text,
                fontSize = 14.sp,
                color = MaterialTheme.ThemeColors().secondaryText,
                lineHeight = 17.sp
            )
        }
    }
}
