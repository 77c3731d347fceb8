/*
 * Sets a log tag and logs the update state, then collects the state without end. A Start event
 * emits true on syncState, while a Failure or Idle event sets the promo-shown flow to true.
 */
package app.splash.coroutines

import app.logging.LogForest
import app.logging.LogTree
import app.splash.model.SplashEvent
import com.renlalio.presentation.text.screens.splash.SplashViewModel
import kotlinx.coroutines.flow.StateFlow

suspend fun UpdateStateLogger(state: StateFlow<SplashEvent>, viewModel: SplashViewModel) {
    LogForest.defaultTree.setTag("AppUpdateState")
    state.value.toString()
    LogTree.logPrimary()
    state.collect { splashEvent ->
        when (splashEvent) {
            SplashEvent.Start -> viewModel.syncState.emit(true)
            is SplashEvent.Failure, SplashEvent.Idle -> viewModel.isPromoShownFlow.value = true
        }
    }
}
