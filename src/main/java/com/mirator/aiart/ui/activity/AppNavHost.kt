/*
 * Builds the whole Compose UI of ImagineActivity from one set of remembered state: nav controller,
 * drawer state, coroutine scope, top bar state, bottom bar flag and premium dialog flag. The
 * drawer content, the scaffold and the dialog all read and write this shared state.
 */
package com.mirator.aiart.ui.activity

import androidx.compose.material3.DrawerValue
import androidx.compose.material3.ModalNavigationDrawer
import androidx.compose.material3.rememberDrawerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavDestination
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import app.drawer.ImagineNavigationDrawerContent
import app.imagesettings.ComposeLambda
import app.premium.carousel.PremiumDialog
import app.startup.CloseDrawerAndNavigate
import app.startup.OpenDrawerRoutine
import app.startup.ScaffoldHost
import app.theme.LocalDarkModeState
import com.mirator.aiart.drawer.ui.DrawerViewModel
import kotlinx.coroutines.launch
import ui.state.TopBarState

/**
 * The activity's screen: the navigation drawer over the scaffold (top bar, NavHost, bottom bar
 * and banner). The top bar's menu button opens the drawer; the drawer's items open their screen,
 * link or dialog, and its dark-mode switch flips the theme and stores the choice.
 */
@Composable
internal fun ImagineActivity.AppNavHost() {
    val navController = rememberNavController()
    val drawerState = rememberDrawerState(DrawerValue.Closed)
    val scope = rememberCoroutineScope()
    val context = LocalContext.current
    val darkMode = LocalDarkModeState.current
    val topBarState = remember {
        // Built once inside remember, so the menu callback keeps acting on the same drawer state
        // and scope across recompositions.
        mutableStateOf(TopBarState().apply { onMenuClick = { scope.launch { OpenDrawerRoutine(drawerState) } } })
    }
    // Whether the bottom bar shows: the home destinations say true, every other one false.
    val bottomBarShown = remember { mutableStateOf(false) }
    val showPremium = remember { mutableStateOf(false) }
    val entry by navController.currentBackStackEntryAsState()
    // Before the back stack has an entry there is no destination, so a remembered placeholder with
    // navigator name composable stands in and keeps one instance across recompositions.
    val destination = entry?.destination ?: remember { NavDestination("composable") }
    val drawerViewModel: DrawerViewModel = hiltViewModel()
    // Keyed on the view model, so the item handler is rebuilt only when a different instance
    // arrives; its navigate callback casts the route to String, so routes must be strings.
    val onDrawerItemClick = remember(drawerViewModel) {
        ComposeLambda(
            context,
            drawerViewModel,
            { showPremium.value = true },
            { route: Any? -> scope.launch { CloseDrawerAndNavigate(drawerState, navController, route as String) } },
            8,
        )
    }
    // Swipe gestures work only while the drawer is open, so only the menu button opens it. The
    // theme toggle flips the shared dark-mode state and stores it under the Dark Mode key with
    // apply.
    ModalNavigationDrawer(
        drawerState = drawerState,
        gesturesEnabled = drawerState.isOpen,
        drawerContent = {
            ImagineNavigationDrawerContent(
                drawerUiState = drawerViewModel.uiState.value,
                darkTheme = darkMode.value,
                onToggleTheme = {
                    darkMode.value = !darkMode.value
                    remoteConfig.sharedPreferences.edit().putBoolean("Dark Mode", darkMode.value).apply()
                },
                onSocialItemClick = {},
                onDrawerItemClick = { item -> onDrawerItemClick.invoke(item) },
                isAmoledModePurchased = false,
            )
        },
    ) {
        ScaffoldHost(destination, this, topBarState, bottomBarShown, navController) { shown -> bottomBarShown.value = shown }
    }
    if (showPremium.value) {
        PremiumDialog(onDismiss = { showPremium.value = false })
    }
}
