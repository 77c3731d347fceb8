package masking

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.navigation.NavDestination
import app.ui.topbar.TopBar
import com.mirator.aiart.ui.activity.ImagineActivity
import ui.state.TopBarState

/** The scaffold's top bar: the bar of the current destination over the shared top-bar state. */
@Composable
fun MaskingNavHost(destination: NavDestination, activity: ImagineActivity, topBarState: MutableState<TopBarState>) {
    TopBar(navDestination = destination, topBarState = topBarState.value, pref = activity.remoteConfig)
}
