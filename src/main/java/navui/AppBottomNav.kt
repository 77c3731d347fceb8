package navui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.navigation.NavDestination
import app.navigation3.BottomNavComponentsKt

/** The bottom bar (Home, Tools), drawn while shown is true; navigateTo gets the tab's route. */
@Composable
fun AppBottomNav(shown: Boolean, destination: NavDestination?, navigateTo: Function1<*, *>) {
    BottomNavComponentsKt.AppBottomNav(shown, destination, navigateTo, currentComposer, 0)
}
