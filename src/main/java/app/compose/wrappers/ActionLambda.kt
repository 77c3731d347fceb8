package app.compose.wrappers

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import ad.webview.FrameUtils

class ActionLambda(
    val flags: Int,
    val variant: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, value: Int) {
        val changed = updateChangedFlags(flags or 1)
        when (variant) {
            0 -> PromptGeneratorKt.generatePromptHeadlineText(composer, changed)
            1 -> PromptGeneratorKt.tryText(composer, changed)
            else -> FrameUtils.frameContent(composer, changed)
        }
    }
}
