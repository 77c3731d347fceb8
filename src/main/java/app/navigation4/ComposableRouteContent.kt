/*
 * Renders one navigation destination's content from a back stack entry, with the screen chosen by
 * the integer kind fixed at construction. Each branch reads its string arguments from the entry
 * and builds its screen with the shared top bar state. It then wires the screen's events to a
 * NavigationCallback, a mask or result handler, or other handlers built from the same
 * NavHostController. Style and mode pickers take their view model from a parent home entry, so
 * they share one instance with that flow. After the screen call, every branch reports a flag to
 * onFinished, and only kinds 6 and 8 report true.
 */
package app.navigation4

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.dravevel.ActionLambda
import app.event.ImagePathSelected
import app.melbera.crop.Trigger
import app.navigation.MaskNavResultHandler
import app.navigation.NavResultHandler
import jalrivan.ui.HomeScreenEffect
import app.navigation2.SelectRemixModeScreen
import app.melbera.crop.melbeRaCrop
import app.saved.BatchSavedScreen
import app.ui.batchgallery.BatchGalleryScreen
import app.compose.BatchIAPScreen
import com.garrinix.presentation.common.screens.shared_view_model.SingleSharedViewModel
import com.prinolix.tools.ui.jalrivan.JalriVanViewModel
import masking.melbeRaMasking
import presentation.styles.select.SelectStyleScreen
import jalrivan.ui.JalriVanScreen
import ui.state.TopBarState

/*
Screen content for a navigation destination; [kind] selects the screen.
[onFinished] is called with a flag once the screen has been composed.
*/
class ComposableRouteContent(
    private val screenState: TopBarState,
    private val onFinished: (Boolean) -> Unit,
    private val navController: NavHostController,
    private val kind: Int,
) {
    
    /**
     * Called during composition with the destination's entry; onFinished runs inline in
     * composition, so it fires again on each recomposition of the chosen branch.
     */
    @Composable
    operator fun invoke(entry: NavBackStackEntry) = when (kind) {
        0 -> { // Image remix: select style
            // The parent lookup is remembered per entry; getBackStackEntry throws if that route is
            // not on the back stack, so this screen must be reached from inside the
            // Image_Remix_Home flow.
            val parentEntry = remember(entry) { navController.getBackStackEntry("Image_Remix_Home") }
            // Scoping the view model to the parent entry shares the same instance with every
            // destination scoped to that entry.
            val sharedViewModel1: SingleSharedViewModel = hiltViewModel(parentEntry)
            val comingFrom = entry.arguments?.getString("comingFrom") ?: "Image_Remix_Home"
            // Arguments arrive as strings; a missing one defaults to index 0, while a non-numeric
            // one makes toInt throw.
            val selectedStyle = entry.arguments?.getString("selectedStyle")?.toInt() ?: 0
            // Callback kind 0 turns StyleSelected into a styleIndex result on the previous entry
            // followed by a pop.
            SelectStyleScreen(
                sharedViewModel = sharedViewModel1,
                topBarState = screenState,
                comingFrom = comingFrom,
                index = selectedStyle,
                topLevelEvents = NavigationCallback(navController, 0)
            )
            onFinished(false)
        }
        
        1 -> { // Image remix: select remix mode
            val parentEntry = remember(entry) { navController.getBackStackEntry("Image_Remix_Home") }
            val sharedViewModel1: SingleSharedViewModel = hiltViewModel(parentEntry)
            val comingFrom = entry.arguments?.getString("comingFrom") ?: "Image_Remix_Home"
            val selectedMode = entry.arguments?.getString("selectedMode")?.toInt() ?: 0
            // Callback kind 2 is the only one that handles RemixModeSelected, writing modeIndex
            // back before popping.
            SelectRemixModeScreen(
                sharedViewModel = sharedViewModel1,
                topBarState = screenState,
                comingFrom = comingFrom,
                listItem = selectedMode,
                topLevelEvents = NavigationCallback(navController, 2)
            )
            onFinished(false)
        }
        
        2 -> { // Text to image: select style
            // Same pattern as kind 0, but the lookup and the fallback use Text_to_Image_Home;
            // callback kind 3 returns styleIndex the same way.
            val parentEntry = remember(entry) { navController.getBackStackEntry("Text_to_Image_Home") }
            val sharedViewModel1: SingleSharedViewModel = hiltViewModel(parentEntry)
            val comingFrom = entry.arguments?.getString("comingFrom") ?: "Text_to_Image_Home"
            val selectedStyle = entry.arguments?.getString("selectedStyle")?.toInt() ?: 0
            SelectStyleScreen(
                sharedViewModel = sharedViewModel1,
                topBarState = screenState,
                comingFrom = comingFrom,
                index = selectedStyle,
                topLevelEvents = NavigationCallback(navController, 3)
            )
            onFinished(false)
        }
        
        3 -> { // Fenbetix Home Screen Select Style
            // Scoped to In_Painting_Home; callback kind 5 returns styleIndex exactly as kinds 0
            // and 3 do.
            val parentEntry = remember(entry) { navController.getBackStackEntry("In_Painting_Home") }
            val sharedViewModel1: SingleSharedViewModel = hiltViewModel(parentEntry)
            val comingFrom = entry.arguments?.getString("comingFrom") ?: "In_Painting_Home"
            val selectedStyle = entry.arguments?.getString("selectedStyle")?.toInt() ?: 0
            SelectStyleScreen(
                sharedViewModel = sharedViewModel1,
                topBarState = screenState,
                comingFrom = comingFrom,
                index = selectedStyle,
                topLevelEvents = NavigationCallback(navController, 5)
            )
            onFinished(false)
        }
        
        4 -> { // Tools Masking Screen
            // maskPath may be absent and is then passed on as null; the handler also receives this
            // entry.
            val encodedMaskPath = entry.arguments?.getString("maskPath")
            melbeRaMasking(
                screenState = screenState,
                encodedMaskPath = encodedMaskPath,
                navAction = MaskNavResultHandler(navController, entry)::handleEvent
            )
            onFinished(false)
        }
        
        5 -> { // Tools Crop Screen
            val comingFrom = entry.arguments?.getString("comingFrom") ?: "In_Painting_Home"
            // A saved crop goes back as the picked image, back press goes up.
            melbeRaCrop(
                topBarState = screenState,
                topLevelEvents = { trigger ->
                    if (trigger is Trigger.BitmapCropSuccess) {
                        // A URI whose path is null is still forwarded, as an empty string, rather
                        // than skipped.
                        NavResultHandler(navController, entry).handleEvent(ImagePathSelected(trigger.uri.path.orEmpty()))
                    } else navController.navigateUp()
                },
                comingFrom = comingFrom
            )
            onFinished(false)
        }
        
        6 -> { // Tools Listing Screen
            // No owner is passed, so this view model comes from the default owner rather than a
            // parent flow entry.
            val jalriVanViewModel: JalriVanViewModel = hiltViewModel()
            // Every effect is cast to NavigateToToolsProcessingScreen, so any other effect type
            // throws; its id goes through callback kind 7, which treats it as a route string and
            // navigates without extra options.
            JalriVanScreen(
                model = jalriVanViewModel,
                topBarState = screenState,
                navigate = { effect -> NavigationCallback(navController, 7).invoke((effect as HomeScreenEffect.NavigateToToolsProcessingScreen).id) },
            )
            // The tools listing and the purchase screen are the two destinations that report true.
            onFinished(true)
        }
        
        7 -> { // Batch Gallery Screen
            BatchGalleryScreen(
                navigate = { route -> ActionLambda(25, screenState, navController).invoke(route) },
                navigateUp = PreviewEffect(navController, 5),
                topBarState = screenState,
            )
            onFinished(false)
        }
        
        8 -> { // IAP Purchase Screen
            BatchIAPScreen(
                topBarState = screenState,
                navigateUp = PreviewEffect(navController, 6)
            )
            onFinished(true)
        }
        
        else -> {
            BatchSavedScreen(
                topBarState = screenState,
                onBackClick = PreviewEffect(navController, 8)
            )
            onFinished(false)
        }
        
    }
}
