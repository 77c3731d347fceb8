package support

import androidx.compose.runtime.Composer
import app.drasaria.UpgradeToPremium

/** No-argument callbacks of the image remix advanced-settings sheet. */
object LambdaFactory {
    /** Kind 2: a premium-only field was tapped, so the paywall is asked for. */
    @Suppress("UNUSED_PARAMETER")
    fun createAction(onEvent: (Any) -> Unit, kind: Int, composer: Composer): () -> Unit = { onEvent(UpgradeToPremium) }
}
