@file:JvmName("AppNavHostCalls")

package app.navigation3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import ui.state.TopBarState

/** The scaffold's call of the compiled AppNavHost: the main view model is left to its default (bit 5). */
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
