package app.navigation2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.navigation4.ComposableRouteContent
import app.navigation4.NavigationCallback
import app.navigation4.NavGraphEntryContent
import app.navigation4.RemixAndInpaintNavGraphLambda
import app.ui2.ComposeLambda2
import com.framework.GlobalViewModel
import ui.state.TopBarState

// The bodies of the destinations NavHostBuilderLambda declares. Each is composed inside its
// destination, where the NavHost provides the destination's back stack entry as the view-model
// store owner; the route pattern of that entry picks the content of app/navigation4 to show.

/** The back stack entry of the destination being composed. */
@Composable
private fun currentEntry(): NavBackStackEntry = LocalViewModelStoreOwner.current as NavBackStackEntry

/** Splash: loads the config, checks for an update, then goes on to onboarding or home. */
@Composable
fun SplashScreen(navController: NavHostController) {
    ComposeLambda2(navController, 3).invoke(currentEntry(), currentComposer, 0)
}

/** Image settings; onEvent is told false, as on every destination without the bottom bar. */
@Composable
fun ImageSettingScreen(onEvent: Function1<Any?, Any?>) {
    ComposeLambda2(onEvent, 2).invoke(currentEntry(), currentComposer, 0)
}

@Composable
fun OnBoardingScreen(navController: NavHostController, onEvent: Function1<Any?, Any?>) {
    NavGraphEntryContent(1, navController, onEvent as (Boolean) -> Unit).invoke(currentEntry())
}

/**
 * Home, results, saved, style and mode pickers and the full-screen preview of the text-to-image,
 * image remix and in-painting graphs. events takes the screens' navigation events and onEvent
 * whether the bottom bar shows (true on the home screens).
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun RemixAndInpaintRouteGraph(
    navController: NavHostController,
    topState: TopBarState? = null,
    events: Function1<Any?, Any?>? = null,
    onEvent: Function1<Any?, Any?>,
) {
    val entry = currentEntry()
    val route = entry.destination.route.orEmpty().substringBefore('?').substringBefore('/')
    val barShown = onEvent as (Boolean) -> Unit
    val state = topState ?: TopBarState()
    val homeCase = when (route) {
        "Image_Remix_Home" -> 0
        "Image_Remix_Results" -> 1
        "Image_Remix_Saved" -> 2
        "Text_to_Image_Home" -> 3
        "Results" -> 4
        "Saved" -> 5
        "In_Painting_Home" -> 6
        "In_Painting_Results" -> 7
        "In_Painting_Saved" -> 8
        else -> -1
    }
    when {
        homeCase in listOf(2, 5, 8) ->
            RemixAndInpaintNavGraphLambda(state, barShown, onEvent, navController, homeCase).invoke(entry)
        homeCase >= 0 ->
            RemixAndInpaintNavGraphLambda(state, barShown, events ?: NavigationCallback(navController, 9), navController, homeCase)
                .invoke(entry)
        route == "Image_Remix_SelectStyle" -> ComposableRouteContent(state, barShown, navController, 0).invoke(entry)
        route == "Image_Remix_SelectMode" -> ComposableRouteContent(state, barShown, navController, 1).invoke(entry)
        route == "SelectStyle" -> ComposableRouteContent(state, barShown, navController, 2).invoke(entry)
        route == "In_Painting_SelectStyle" -> ComposableRouteContent(state, barShown, navController, 3).invoke(entry)
        route == "Image_Remix_Full_Screen_Image_Preview" -> NavGraphEntryContent(0, navController, barShown).invoke(entry)
        route == "Full_Screen_Image_Preview" -> NavGraphEntryContent(2, navController, barShown).invoke(entry)
        else -> NavGraphEntryContent(3, navController, barShown).invoke(entry)
    }
}

/** Photo lab: gallery (given the GlobalViewModel), crop and masking. */
@Suppress("UNCHECKED_CAST")
@Composable
fun MelbeRaRouteGraph(
    viewModel: GlobalViewModel? = null,
    topState: TopBarState,
    onEvent: Function1<Any?, Any?>,
    navController: NavHostController,
) {
    val entry = currentEntry()
    val barShown = onEvent as (Boolean) -> Unit
    when (entry.destination.route.orEmpty().substringBefore('/')) {
        "MelbeRaCrop" -> ComposableRouteContent(topState, barShown, navController, 5).invoke(entry)
        "MelbeRaMasking" -> ComposableRouteContent(topState, barShown, navController, 4).invoke(entry)
        else -> RemixAndInpaintNavGraphLambda(viewModel!!, topState, barShown, navController).invoke(entry)
    }
}

/** Tools: the list, batch gallery, batch purchase, batch result and batch saved. */
@Suppress("UNCHECKED_CAST")
@Composable
fun ToolsListRouteGraph(
    topState: TopBarState,
    events: Function1<Any?, Any?>? = null,
    onEvent: Function1<Any?, Any?>,
    navController: NavHostController,
) {
    val entry = currentEntry()
    val barShown = onEvent as (Boolean) -> Unit
    when (entry.destination.route.orEmpty().substringBefore('?')) {
        "JalriVan" -> ComposableRouteContent(topState, barShown, navController, 6).invoke(entry)
        "BatchGallery" -> ComposableRouteContent(topState, barShown, navController, 7).invoke(entry)
        "BatchScaleIap" -> ComposableRouteContent(topState, barShown, navController, 8).invoke(entry)
        "BatchResult" -> RemixAndInpaintNavGraphLambda(topState, barShown, onEvent, navController, 9).invoke(entry)
        else -> ComposableRouteContent(topState, barShown, navController, 9).invoke(entry)
    }
}

/**
 * Prompt generator; a picked prompt goes back to the screen that opened it (as "prompt" on its
 * entry), and "pick an image" opens the photo-lab gallery coming from here.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun PromptGeneratorScreen(
    viewModel: GlobalViewModel,
    startDestination: Int,
    onEvent: Function1<Any?, Any?>,
    navController: NavHostController,
) {
    (onEvent as (Boolean) -> Unit).invoke(false)
    val toRoute = NavigationCallback(navController, 8)
    app.compose.wrappers.PromptGeneratorScreen(
        onNavigate = { NavigationCallback(navController, 7).invoke("MelbeRaGallery/prompt generator gallery/PromptGenerator") },
        onSelect = { prompt -> toRoute.invoke(prompt) },
        globalViewModel = viewModel,
    )
}
