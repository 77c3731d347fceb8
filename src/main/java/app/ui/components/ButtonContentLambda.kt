/*
 * Adapts one of several button composables to a (Composer, Int) function, choosing the target by
 * the stored kind. invoke passes the captured modifier, content and changed1 unchanged, and passes
 * changed with its lowest bit set through updateChangedFlags.
 */
package app.ui.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.progress.FullNativeDialogKt
import app.ui.topbar.TopBarKt
import kotlin.jvm.internal.Lambda

/**
 * kind selects the target: 0 to 7 map to fixed composables, and any other value, including a
 * negative one, falls through to InstagramButton.
 */
class ButtonContentLambda(
    private val modifier: Modifier,
    private val content: () -> Unit,
    private val changed: Int,
    private val changed1: Int,
    val kind: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    /**
     * Takes content before modifier and fixes kind at 6, so every instance built this way renders
     * AppBarProButton.
     */
    constructor(content: () -> Unit, modifier: Modifier, changed: Int, changed1: Int) : this(modifier, content, changed, changed1, kind = 6)
    /**
     * The flags argument is ignored; only the stored changed and changed1 masks reach the target.
     */
    override operator fun invoke(composer: Composer, flags: Int) = when (kind) {
        0 -> CustomButtons.generateMoreButtonPink(updateChangedFlags(changed or 1), changed1, composer, modifier, content)
        1 -> CustomButtons.goPremiumButton(updateChangedFlags(changed or 1), changed1, composer, modifier, content)
        2 -> CustomButtons.removeAdsButton(updateChangedFlags(changed or 1), changed1, composer, modifier, content)
        3 -> CustomButtons.removeWatermarkButton(updateChangedFlags(changed or 1), changed1, composer, modifier, content)
        4 -> CustomButtons.tryAgainButton(updateChangedFlags(changed or 1), changed1, composer, modifier, content)
        5 -> FullNativeDialogKt.CancelCounterButton(updateChangedFlags(changed or 1), changed1, composer, modifier, content)
        6 -> TopBarKt.AppBarProButton(updateChangedFlags(changed or 1), changed1, composer, modifier, content)
        7 -> TopBarKt.DiscordButton(updateChangedFlags(changed or 1), changed1, composer, modifier, content)
        else -> TopBarKt.InstagramButton(updateChangedFlags(changed or 1), changed1, composer, modifier, content)
    }
}
