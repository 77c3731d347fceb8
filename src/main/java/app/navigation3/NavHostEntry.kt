package app.navigation3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import ui.state.TopBarState

/**
 * AppNavHostKt.AppNavHost for Kotlin callers: the app's NavHost on the activity's GlobalViewModel
 * (defaulted, bit 5 of the defaults mask).
 */
@Composable
fun AppNavHost(
    navHostController: NavHostController,
    modifier: Modifier,
    topLevelEvents: Function1<*, *>,
    topBarState: TopBarState,
    bottomLevelEvents: Function1<*, *>,
) {
    AppNavHostKt.AppNavHost(navHostController, modifier, topLevelEvents, topBarState, bottomLevelEvents, null, currentComposer, 0, 32)
}
