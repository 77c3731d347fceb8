/*
 * Adapts one of three composable calls to a (Composer, Int) function: variant 0 runs
 * GeneratePromptHeadlineText, 1 runs TryText, and any other value runs FrameUtils.frameContent.
 */
package app.compose.wrappers

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import ad.webview.FrameUtils

class ActionLambda(
    val flags: Int,
    val variant: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, value: Int) {
        // Every branch receives, as its changed argument, the stored flags with bit 1 set after
        // they pass through updateChangedFlags.
        val changed = updateChangedFlags(flags or 1)
        val body: @Composable () -> Unit = { if (variant == 0) GeneratePromptHeadlineText() else TryText() }
        when (variant) {
            0, 1 -> (body as (Composer, Int) -> Unit).invoke(composer, changed)
            else -> FrameUtils.frameContent(composer, changed)
        }
    }
}
