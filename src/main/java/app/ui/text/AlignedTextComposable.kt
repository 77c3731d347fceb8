/*
 * Wraps a text draw call as a composable function object. When invoked, it picks the semiBoldText
 * or sfProText renderer from CustomTexts by the stored mode.
 */
package app.ui.text

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class AlignedTextComposable(
    private val modifier: Modifier,
    private val text: String,
    private val maxLines: Int,
    private val color: Long,
    private val fontSize: Long,
    private val overflow: Int,
    private val lineHeight: Long,
    private val letterSpacing: Long,
    // 1 renders with sfProText, 0 with semiBoldText
    private val mode: Int = 1
) : @Composable () -> Unit {
    /**
     * This constructor takes overflow last and passes mode 0, so instances built with it render
     * with semiBoldText. The primary constructor defaults to sfProText.
     */
    constructor(
        modifier: Modifier,
        text: String,
        maxLines: Int,
        color: Long,
        fontSize: Long,
        lineHeight: Long,
        letterSpacing: Long,
        overflow: Int
    ) : this(modifier, text, maxLines, color, fontSize, overflow, lineHeight, letterSpacing, 0)

    @Composable
    override fun invoke() {
        // Any mode other than 0, not only 1, falls through to sfProText.
        when (mode) {
            0 -> CustomTexts.semiBoldText(maxLines, overflow, color, fontSize, lineHeight, letterSpacing, modifier, text)
            else -> CustomTexts.sfProText(maxLines, overflow, color, fontSize, lineHeight, letterSpacing, modifier, text)
        }
    }
}
