/*
 * Packs two unrelated one-argument callbacks into one Function1 class, and the caseIndex fixed by
 * each public constructor picks which one invoke runs. With caseIndex 1, invoke takes a
 * NavGraphBuilder and registers the host's destinations: a splash graph, an image settings screen,
 * nested graphs for text to image, image remix, in painting, MelbeRa and tools, and a prompt
 * generator screen. Each destination's composable captures the controller, TopBarState and event
 * callbacks stored at construction and forwards them to route-graph composables. With any other
 * caseIndex, invoke handles a tap on a remix mode: it gates premium modes, stores the chosen index
 * in the shared view model and sends an event. Both paths return Unit.
 */
package app.navigation2

import androidx.lifecycle.viewModelScope
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import androidx.navigation.navigation
import app.config2.ConfigBlocks
import app.event.RemixModeSelected
import app.event.Reset
import app.imagegen.Mode
import app.navigation4.NavControllerAction
import com.garrinix.presentation.common.screens.remix_modes.SelectRemixModeViewModel
import com.garrinix.presentation.common.screens.shared_view_model.SingleSharedViewModel
import com.framework.GlobalViewModel
import gallery.ConfigLambda
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.launch
import ui.state.TopBarState

/**
 * The primary constructor is private, so the fields are filled only through the two secondary
 * constructors, which put different types in the same six slots. Each branch of invoke casts the
 * slots back by that mapping. For graph building, holder is the TopBarState, target the
 * NavHostController, sharedState the image event callback, index the prompt generator's start
 * destination, argument the GlobalViewModel and events the top event callback. For a mode click,
 * holder is the Mode, target the SelectRemixModeViewModel, sharedState the SingleSharedViewModel,
 * argument the screen name and events the click callback.
 */
class NavHostBuilderLambda private constructor(
    val caseIndex: Int,
    val holder: Any?,
    val target: Any?,
    val sharedState: Any?,
    val index: Int,
    val argument: Any?,
    val events: Function1<Any?, Any?>,
) : Lambda<Any>(1), Function1<Any?, Any> {

    // Click on an entry of the remix mode list
    constructor(
        mode: Mode,
        vm: SelectRemixModeViewModel,
        sharedVm: SingleSharedViewModel,
        index: Int,
        screenName: String,
        onEvent: Function1<Any?, Any?>
    ) : this(
        0,
        mode,
        vm,
        sharedVm,
        index,
        screenName,
        onEvent
    )

    // Builds the navigation graph of the NavHost
    constructor(
        topState: TopBarState,
        controller: NavHostController,
        onTopEvent: Function1<Any?, Any?>,
        onImageEvent: Function1<Any?, Any?>,
        imageVm: GlobalViewModel,
        startDestination: Int
    ) : this(
        1,
        topState,
        controller,
        onImageEvent,
        startDestination,
        imageVm,
        onTopEvent
    )

    /**
     * p1 is used only by the graph-building branch and is ignored on a mode click. Every path
     * returns Unit, so callers use this only for its side effects.
     */
    override fun invoke(p1: Any?): Any {
        // Only 1 selects graph building. The mode click constructor's 0, and any other value,
        // falls into the else branch.
        when (caseIndex) {

            1 -> {
                // A wrong argument type throws ClassCastException instead of skipping the graph,
                // so this branch must only be invoked with a NavGraphBuilder.
                val b = p1 as NavGraphBuilder

                // ── Top-level state ────────────────────────────────────────
                val topState = holder as TopBarState
                val controller = target as NavHostController
                // In this case events holds onTopEvent, while onImageEvent sits in sharedState.
                // Both have the type Function1<Any?, Any?>, so swapping them would still compile.
                val onTopEvent = events

                // ── TOP-LEVEL DESTINATIONS ────────────────────────────────

                topState.onBackClick = NavControllerAction(controller, 9)
                // The same onBackClick property is set again before the text to image, image
                // remix, in painting and MelbeRa graphs, each time with the same controller and a
                // different number.
                topState.onBackClick = NavControllerAction(controller, 11)
                // A nested graph under main_graph_route. Navigating to that route opens its start
                // destination, Splash Screen, which is also its only destination.
                b.navigation(
                    startDestination = "Splash Screen",
                    route = "main_graph_route"
                ) {
                    composable(route = "Splash Screen") {
                        SplashScreen(navController = controller)
                    }
                }

                // The image event callback is read from sharedState once here. Every composable
                // below captures this same function.
                val onImageEvent = sharedState as Function1<Any?, Any?>
                // Registered on the root builder rather than inside a nested graph, so its route
                // is not tied to any of the graphs' start destinations.
                b.composable(route = "Image Settings") {
                    ImageSettingScreen(
                        onEvent = onImageEvent
                    )
                }

                // ── TEXT TO IMAGE GRAPH ───────────────────────────────────
                topState.onBackClick = NavControllerAction(controller, 1)
                // The text to image flow. Its start destination is Text_to_Image_Home, so
                // On_Boarding_Screen opens only when its own route is navigated to.
                b.navigation(
                    startDestination = "Text_to_Image_Home",
                    route = "text_to_image_graph_route"
                ) {

                    composable(route = "On_Boarding_Screen") {
                        OnBoardingScreen(
                            navController = controller,
                            onEvent = onImageEvent,
                        )
                    }

                    // The home, results and saved entries pass RemixAndInpaintRouteGraph the same
                    // four values, so they differ only in route and declared arguments.
                    composable(route = "Text_to_Image_Home") {
                        RemixAndInpaintRouteGraph(
                            navController = controller,
                            topState = topState,
                            events = onTopEvent,
                            onEvent = onImageEvent,
                        )
                    }

                    // ── TEXT TO IMAGE RESULTS ─────────────────────────────────
                    composable(
                        route = "Results",
                        arguments = listOf(
                            navArgument("styleIndex", ConfigBlocks.textToImageStyleIndex)
                        )
                    ) {
                        // The route string has no {styleIndex} placeholder, so styleIndex is never
                        // parsed from the route. Only the setup in
                        // ConfigBlocks.textToImageStyleIndex applies to it.
                        RemixAndInpaintRouteGraph(
                            navController = controller,
                            topState = topState,
                            events = onTopEvent,
                            onEvent = onImageEvent,
                        )
                    }

                    // ── TEXT TO IMAGE SAVED ───────────────────────────────────
                    composable(
                        route = "Saved/{alreadySaved}",
                        arguments = listOf(
                            navArgument("alreadySaved", ConfigBlocks.textToImageAlreadySaved)
                        )
                    ) {
                        // {alreadySaved} is a required path segment. For example, navigating to
                        // Saved/x gives alreadySaved the value x, read with the type that
                        // ConfigBlocks.textToImageAlreadySaved sets up.
                        RemixAndInpaintRouteGraph(
                            navController = controller,
                            topState = topState,
                            events = onTopEvent,
                            onEvent = onImageEvent,
                        )
                    }

                    // comingFrom and selectedStyle follow the ? as query parameters, not path
                    // segments, and only comingFrom gets a declared argument. The call below
                    // passes topState and onImageEvent but no events.
                    composable(
                        route = "SelectStyle?comingFrom={comingFrom}&selectedStyle={selectedStyle}",
                        arguments = listOf(
                            navArgument("comingFrom", ConfigBlocks.textToImageComingFrom)
                        )
                    ) {
                        RemixAndInpaintRouteGraph(
                            navController = controller,
                            topState = topState,
                            onEvent = onImageEvent,
                        )
                    }

                    // Both indexes are required path segments. For example,
                    // Full_Screen_Image_Preview/2/5 gives collectionIndex 2 and imageIndex 5. No
                    // navArgument sets a type or default for them.
                    composable(
                        route = "Full_Screen_Image_Preview/{collectionIndex}/{imageIndex}"
                    ) {
                        // The preview receives only the controller and onImageEvent, with neither
                        // topState nor events.
                        RemixAndInpaintRouteGraph(
                            navController = controller,
                            onEvent = onImageEvent,
                        )
                    }
                }

                // ── IMAGE REMIX GRAPH ─────────────────────────────────────
                topState.onBackClick = NavControllerAction(controller, 0)
                // Mirrors the text to image graph with Image_Remix_ routes and drasaRia argument
                // setups. It adds a mode selection entry and has no onboarding entry.
                b.navigation(
                    startDestination = "Image_Remix_Home",
                    route = "image_remix_graph_route"
                ) {

                    // ── IMAGE REMIX HOME ──────────────────────────────────────
                    composable(route = "Image_Remix_Home") {
                        RemixAndInpaintRouteGraph(
                            navController = controller,
                            topState = topState,
                            events = onTopEvent,
                            onEvent = onImageEvent,
                        )
                    }

                    // ── IMAGE REMIX RESULTS ───────────────────────────────────
                    composable(
                        route = "Image_Remix_Results"
                    ) {
                        // Unlike the text to image Results entry, Image_Remix_Results declares no
                        // arguments.
                        RemixAndInpaintRouteGraph(
                            navController = controller,
                            topState = topState,
                            events = onTopEvent,
                            onEvent = onImageEvent,
                        )
                    }

                    // ── IMAGE REMIX SAVED ─────────────────────────────────────
                    composable(
                        route = "Image_Remix_Saved/{alreadySaved}",
                        arguments = listOf(
                            navArgument("alreadySaved", ConfigBlocks.drasaRiaAlreadySaved)
                        )
                    ) {
                        // Same shape as the text to image saved entry. For example,
                        // Image_Remix_Saved/x gives alreadySaved the value x under
                        // ConfigBlocks.drasaRiaAlreadySaved.
                        RemixAndInpaintRouteGraph(
                            navController = controller,
                            topState = topState,
                            events = onTopEvent,
                            onEvent = onImageEvent,
                        )
                    }

                    composable(
                        route = "Image_Remix_SelectStyle?comingFrom={comingFrom}&selectedStyle={selectedStyle}",
                        arguments = listOf(
                            navArgument("comingFrom", ConfigBlocks.drasaRiaStyleComingFrom)
                        )
                    ) {
                        RemixAndInpaintRouteGraph(
                            navController = controller,
                            topState = topState,
                            onEvent = onImageEvent,
                        )
                    }

                    composable(
                        route = "Image_Remix_Full_Screen_Image_Preview/{collectionIndex}/{imageIndex}"
                    ) {
                        RemixAndInpaintRouteGraph(
                            navController = controller,
                            onEvent = onImageEvent,
                        )
                    }

                    // Takes selectedMode where the style route takes selectedStyle. Only
                    // comingFrom is declared, set up by ConfigBlocks.drasaRiaModeComingFrom, and
                    // no events are passed.
                    composable(
                        route = "Image_Remix_SelectMode?comingFrom={comingFrom}&selectedMode={selectedMode}",
                        arguments = listOf(
                            navArgument("comingFrom", ConfigBlocks.drasaRiaModeComingFrom),
                        )
                    ) {
                        RemixAndInpaintRouteGraph(
                            navController = controller,
                            topState = topState,
                            onEvent = onImageEvent,
                        )
                    }
                }

                // ── IN PAINTING GRAPH ─────────────────────────────────────
                topState.onBackClick = NavControllerAction(controller, 2)
                // Repeats the text to image entries with In_Painting_ routes and fenbeTix setups,
                // with no onboarding or mode selection entry.
                b.navigation(
                    startDestination = "In_Painting_Home",
                    route = "in_painting_graph_route"
                ) {

                    // ── IN PAINTING HOME ──────────────────────────────────────
                    composable(route = "In_Painting_Home") {
                        RemixAndInpaintRouteGraph(
                            navController = controller,
                            topState = topState,
                            events = onTopEvent,
                            onEvent = onImageEvent,
                        )
                    }

                    // ── IN PAINTING RESULTS ───────────────────────────────────
                    composable(
                        route = "In_Painting_Results",
                        arguments = listOf(
                            navArgument("styleIndex", ConfigBlocks.fenbeTixStyleIndex)
                        )
                    ) {
                        // Declares styleIndex in the same way as the text to image Results entry,
                        // again with no matching placeholder in the route.
                        RemixAndInpaintRouteGraph(
                            navController = controller,
                            topState = topState,
                            events = onTopEvent,
                            onEvent = onImageEvent,
                        )
                    }

                    // ── IN PAINTING SAVED ─────────────────────────────────────
                    composable(
                        route = "In_Painting_Saved/{alreadySaved}",
                        arguments = listOf(
                            navArgument("alreadySaved", ConfigBlocks.fenbeTixAlreadySaved)
                        )
                    ) {
                        RemixAndInpaintRouteGraph(
                            navController = controller,
                            topState = topState,
                            events = onTopEvent,
                            onEvent = onImageEvent,
                        )
                    }

                    composable(
                        route = "In_Painting_SelectStyle?comingFrom={comingFrom}&selectedStyle={selectedStyle}",
                        arguments = listOf(
                            navArgument("comingFrom", ConfigBlocks.fenbeTixComingFrom)
                        )
                    ) {
                        RemixAndInpaintRouteGraph(
                            navController = controller,
                            topState = topState,
                            onEvent = onImageEvent,
                        )
                    }

                    composable(
                        route = "In_Painting_Full_Screen_Image_Preview/{collectionIndex}/{imageIndex}"
                    ) {
                        RemixAndInpaintRouteGraph(
                            navController = controller,
                            onEvent = onImageEvent,
                        )
                    }
                }

                // ── PHOTO LAB GRAPH ───────────────────────────────────────
                val imageVm = argument as GlobalViewModel
                // argument holds the GlobalViewModel only in the graph-building case. It is cast
                // just above and captured by the MelbeRaGallery and PromptGenerator entries. This
                // is the last onBackClick assignment in this branch, because the tools graph and
                // prompt generator set none.
                topState.onBackClick = NavControllerAction(controller, 3)
                // Every entry in this graph takes its argument setup from ConfigLambda rather than
                // ConfigBlocks, and calls MelbeRaRouteGraph.
                b.navigation(
                    startDestination = "MelbeRaGallery",
                    route = "photo_lab_graph_route"
                ) {

                    composable(
                        route = "MelbeRaGallery/{screen}/{comingFrom}",
                        arguments = listOf(
                            navArgument("screen", ConfigLambda.melbeRaGalleryScreen),
                            navArgument("comingFrom", ConfigLambda.melbeRaGalleryComingFrom)
                        )
                    ) {
                        // Only the gallery entry passes the view model. The crop and masking
                        // entries leave it out.
                        MelbeRaRouteGraph(
                            viewModel = imageVm,
                            topState = topState,
                            onEvent = onImageEvent,
                            navController = controller
                        )
                    }

                    // For example, MelbeRaCrop/a/b gives imagePath a and comingFrom b. A path
                    // value containing a slash has to be URL-encoded, or it splits into extra
                    // segments and the route no longer matches.
                    composable(
                        route = "MelbeRaCrop/{imagePath}/{comingFrom}",
                        arguments = listOf(
                            navArgument("imagePath", ConfigLambda.melbeRaCropImagePath),
                            navArgument("comingFrom", ConfigLambda.melbeRaCropComingFrom)
                        )
                    ) {
                        MelbeRaRouteGraph(
                            topState = topState,
                            onEvent = onImageEvent,
                            navController = controller
                        )
                    }

                    // maskPath sits in the query part after the two required path segments. For
                    // example, MelbeRaMasking/a/b?maskPath=c gives imagePath a, comingFrom b and
                    // maskPath c.
                    composable(
                        route = "MelbeRaMasking/{imagePath}/{comingFrom}?maskPath={maskPath}",
                        arguments = listOf(
                            navArgument("imagePath", ConfigLambda.melbeRaMaskingImagePath),
                            navArgument("comingFrom", ConfigLambda.melbeRaMaskingComingFrom),
                            navArgument("maskPath", ConfigLambda.melbeRaMaskingMaskPath)
                        )
                    ) {
                        MelbeRaRouteGraph(
                            topState = topState,
                            onEvent = onImageEvent,
                            navController = controller
                        )
                    }
                }

                // ── TOOLS GRAPH ───────────────────────────────────────────
                b.navigation(
                    startDestination = "JalriVan",
                    route = "tools_graph_route"
                ) {

                    // No onBackClick is set before the tools graph. Every entry in it calls
                    // ToolsListRouteGraph with topState, onImageEvent and the controller.
                    composable(route = "JalriVan") {
                        ToolsListRouteGraph(
                            topState = topState,
                            onEvent = onImageEvent,
                            navController = controller
                        )
                    }

                    composable(route = "BatchGallery") {
                        ToolsListRouteGraph(
                            topState = topState,
                            onEvent = onImageEvent,
                            navController = controller
                        )
                    }

                    composable(route = "BatchScaleIap") {
                        ToolsListRouteGraph(
                            topState = topState,
                            onEvent = onImageEvent,
                            navController = controller
                        )
                    }

                    // This is the only tools entry that also passes onTopEvent. selectedImages
                    // arrives as a query parameter set up by
                    // ConfigLambda.batchResultSelectedImages.
                    composable(
                        route = "BatchResult?selectedImages={selectedImages}",
                        arguments = listOf(
                            navArgument("selectedImages", ConfigLambda.batchResultSelectedImages)
                        )
                    ) {
                        ToolsListRouteGraph(
                            topState = topState,
                            events = onTopEvent,
                            onEvent = onImageEvent,
                            navController = controller
                        )
                    }

                    // savedImageUri travels as a query value, so any & or = inside the URI must be
                    // encoded to keep it a single parameter.
                    composable(
                        route = "BatchSaved?savedImageUri={savedImageUri}",
                        arguments = listOf(
                            navArgument("savedImageUri", ConfigLambda.batchSavedImageUri)
                        )
                    ) {
                        ToolsListRouteGraph(
                            topState = topState,
                            onEvent = onImageEvent,
                            navController = controller
                        )
                    }
                }

                // ── PROMPT GENERATOR ──────────────────────────────────────
                b.composable(route = "PromptGenerator") {
                    // index is the startDestination Int given to the graph constructor, passed on
                    // unchanged. imageVm is the same instance the MelbeRaGallery entry receives.
                    PromptGeneratorScreen(
                        viewModel = imageVm,
                        startDestination = index,
                        onEvent = onImageEvent,
                        navController = controller
                    )
                }

            }

            else -> {
                // Reached for caseIndex 0 and any value other than 1. The cast throws
                // ClassCastException if holder is not a Mode.
                val mode = holder as Mode

                // Premium modes are only selectable by premium users
                if (mode.isPremium) {
                    val viewModel = target as SelectRemixModeViewModel
                    // The block applies only when the subscription listener reports a non-premium
                    // user. Modes that are not premium skip this check entirely.
                    if (!viewModel.subscriptionListener.isPremium()) {
                        // The event is built with true and only its show flag is emitted, so
                        // isPremiumState receives true.
                        val event = PremiumDialogEvent(true)
                        // emit is a suspend call, so it runs in a coroutine on viewModelScope
                        // instead of inside the click. That coroutine is cancelled if the view
                        // model is cleared before it runs.
                        viewModel.viewModelScope.launch {
                            viewModel.isPremiumState.emit(event.show)
                        }
                        // Returning here skips setSelectedIndex and the event, so a blocked tap
                        // leaves the stored selection unchanged.
                        return Unit
                    }
                }

                (sharedState as SingleSharedViewModel).setSelectedIndex(index)

                // Navigate depending on screen name
                if ((argument as String) == "Results") {
                    // The match is exact and case-sensitive. For example, with screen name
                    // Results, tapping the entry at index 2 sends RemixModeSelected(2). Any other
                    // name, including results in lower case, sends Reset.INSTANCE instead.
                    events.invoke(RemixModeSelected(index))
                } else {
                    events.invoke(Reset.INSTANCE)
                }

                return Unit
            }
        }
        // Reached only after graph building, because the else branch returns from both of its
        // paths.
        return Unit
    }

}
