/*
 * Suspends while the view model's initializer runs fetchWithRetry with a retry count of three.
 */
package app.splash.coroutines

import com.renlalio.presentation.text.screens.splash.SplashViewModel

suspend fun SplashDelayRunner(viewModel: SplashViewModel) {
    viewModel.initializer.fetchWithRetry(retryCount = 3)
}
