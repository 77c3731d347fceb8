package helpers

import androidx.compose.runtime.Composer
import app.drasaria.CFGStrengthUpdated
import app.drasaria.RemixStrengthUpdated

/**
 * Callbacks of the image remix advanced-settings sheet, made once per composition of the sheet
 * (the composer is the one they were remembered in).
 */
object RememberedLambdas {
    /** Slider callbacks: kind 3 the image strength, kind 4 the CFG scale. */
    @Suppress("UNUSED_PARAMETER")
    fun createHandler(onEvent: (Any) -> Unit, kind: Int, composer: Composer): (Float) -> Unit = { value ->
        if (kind == 3) onEvent(RemixStrengthUpdated(value)) else onEvent(CFGStrengthUpdated(value))
    }

    /** Closing the sheet hides it. */
    @Suppress("UNUSED_PARAMETER")
    fun createDismissAction(dismiss: () -> Unit, kind: Int, composer: Composer): () -> Unit = { dismiss() }
}
