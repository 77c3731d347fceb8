/*
 * Stores text styling values, including an explicit FontWeight, and, when invoked as a composable,
 * draws them through CustomTexts.mediumText.
 */
package app.ui.text

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight

class WeightedTextComposable(
    private val modifier: Modifier,
    private val text: String,
    private val maxLines: Int,
    private val color: Long,
    private val fontSize: Long,
    private val fontWeight: FontWeight,
    private val letterSpacing: Long,
    private val lineHeight: Long,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The stored color is passed as mediumText's foreColor argument.
        CustomTexts.mediumText(
            modifier = modifier,
            content = text,
            maxLines = maxLines,
            foreColor = color,
            fontSize = fontSize,
            fontWeight = fontWeight,
            letterSpacing = letterSpacing,
            lineHeight = lineHeight
        )
    }
}
