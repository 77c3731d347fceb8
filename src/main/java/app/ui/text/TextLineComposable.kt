/*
 * Stores text and styling values and, when invoked as a composable, draws them in one call to
 * CustomTexts.boldText. No overflow mode or decoration is stored or passed.
 */
package app.ui.text

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class TextLineComposable(
    private val modifier: Modifier,
    private val text: String,
    private val maxLines: Int,
    private val color: Long,
    private val fontSize: Long,
    private val lineHeight: Long,
    private val letterSpacing: Long,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        CustomTexts.boldText(
            modifier = modifier,
            content = text,
            maxLines = maxLines,
            color = color,
            fontSize = fontSize,
            lineHeight = lineHeight,
            letterSpacing = letterSpacing
        )
    }
}
