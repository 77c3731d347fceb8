/*
 * Stores text styling values and, when invoked as a composable, draws the text through
 * CustomTexts.regularText with the stored TextDecoration. Each call reads the same fields, so the
 * drawn result changes only when a new instance is built.
 */
package app.ui.text

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextDecoration

class DecoratedTextComposable(
    private val modifier: Modifier,
    private val text: String,
    private val maxLines: Int,
    private val color: Long,
    private val fontSize: Long,
    private val lineHeight: Long,
    private val decoration: TextDecoration,
    private val overflow: Int,
    private val letterSpacing: Long,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Arguments are passed by name, so they reach regularText correctly even though their
        // order here differs from the constructor.
        CustomTexts.regularText(
            modifier = modifier,
            content = text,
            maxLines = maxLines,
            color = color,
            fontSize = fontSize,
            lineHeight = lineHeight,
            decoration = decoration,
            overflow = overflow,
            letterSpacing = letterSpacing
        )
    }
}
