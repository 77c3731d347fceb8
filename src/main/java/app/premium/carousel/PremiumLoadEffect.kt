package app.premium.carousel

import ai.prinolix.premium.ui.IAPViewModel
import app.payment.IapLoader
import kotlinx.coroutines.CoroutineScope

/** Loads the premium packages into the view model when the paywall opens. */
class PremiumLoadEffect(private val viewModel: IAPViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        IapLoader(viewModel).load()
    }
}
