/*
 * Waits 1.3 s twice and invokes CounterIncrement on the main dispatcher after each wait. After
 * about 2.6 s it sets the onboarded flow to true and emits true on events.
 */
package app.splash.coroutines

import com.renlalio.presentation.text.screens.splash.SplashViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun SplashPollLoop(viewModel: SplashViewModel) {
    repeat(times = 2) {
        delay(1300L)
        withContext(Dispatchers.Main) {
            CounterIncrement(viewModel, null).invoke(this, null)
        }
    }

    viewModel.isOnboardedFlow.value = true
    viewModel.events.emit(true)
}
