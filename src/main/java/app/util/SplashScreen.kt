package app.util

import android.app.Activity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import app.navigation3.SplashNavigation
import app.splash.coroutines.CombinedReadyCheck
import app.splash.coroutines.SplashDelayRunner
import app.splash.coroutines.SplashNavigationEffect
import app.splash.coroutines.SplashPollLoop
import app.splash.ui.splashContent
import app.startup.UpdateResponseHandler
import cipher.ErrorState
import cipher.State
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.mirator.aiart.ui.activity.ImagineActivity
import com.renlalio.presentation.text.screens.splash.SplashViewModel
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

/**
 * The splash destination, for callers that hold the composer (ComposeLambda2): draws [SplashRoute]
 * on [composer] at once.
 */
class SplashScreen(modifier: Modifier?, navigation: SplashNavigation, composer: Composer, changed: Int, defaults: Int) {
    init {
        val body: @Composable () -> Unit = { SplashRoute(modifier ?: Modifier, navigation) }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}

/**
 * Loads the config (three tries), runs the progress, and once the config is held, the progress
 * has run and the update check has settled, goes to the view model's start route (onboarding the
 * first time, else home). No connection shows the retry panel; a required update the update panel.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun SplashRoute(modifier: Modifier, navigation: SplashNavigation, model: SplashViewModel = hiltViewModel()) {
    val scope = rememberCoroutineScope()
    val activity = LocalContext.current as Activity
    val configState by model.initializer.configStore.collectAsState()
    val updateRequired by model.eventSink.collectAsState()
    val ready = remember(model) {
        combine(
            model.initializer.configStore,
            model.isOnboardedFlow,
            model.isPromoShownFlow,
            CombinedReadyCheck(null) as suspend (State, Boolean, Boolean) -> Boolean,
        )
    }.collectAsState(false)
    LaunchedEffect(model) { SplashDelayRunner(model) }
    LaunchedEffect(model) { SplashPollLoop(model) }
    LaunchedEffect(ready.value) { SplashNavigationEffect(ready, navigation, model, null).invoke(this, null) }
    splashContent(
        loadingValue = model.promotionCount.value ?: 0,
        showNoInternet = configState is ErrorState,
        showUpdate = updateRequired,
        onTryAgainClick = { scope.launch { SplashDelayRunner(model) } },
        onUpdateClick = {
            val manager = AppUpdateManagerFactory.create(activity)
            manager.appUpdateInfo.addOnSuccessListener(UpdateResponseHandler(manager, activity as ImagineActivity, 0))
        },
    )
}
