/*
 * Renders one of eleven destination bodies for a back stack entry, picked by a case index fixed at
 * construction, so one type can back each of these routes. Home cases 0, 3 and 6 read hand-off
 * values from the entry's saved state, clear them, show the home screen and report true to
 * onDismiss. Result cases 1, 4 and 7 and saved cases 2, 5 and 8 get a SingleSharedViewModel scoped
 * to the matching home entry, so they work on that home entry's instance. onResult changes type
 * per case: a NavEvent callback, a Boolean callback, or a GlobalViewModel in the last branch. Each
 * cast holds only if the constructor was given the right kind of value for its index.
 */
package app.navigation4

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.garrinix.presentation.common.screens.shared_view_model.SingleSharedViewModel
import com.framework.GlobalViewModel
import app.result.ModeDrasaRia
import app.result.ModeFenbeTix
import app.result.ModeRegular
import app.result.ResultScreen
import app.savedscreen.SavedScreen as savedScreen
import app.util2.ComposeUtils
import app.event.NavEvent
import app.drasaria.DrasaRiaHomeScreen
import app.texttoimage.home.TextToImageHomeScreen
import app.fenbetix.home.FenbeTixHomeScreen
import app.drawer.model2.MelbeRaScreen
import app.batchresult.batchUpScaleResult
import app.navigation.NavResultHandler
import navigation2.NavigationEventHandler
import com.prinolix.tools.navigation.ToolsNavigationAction
import ui.state.TopBarState

/**
 * Destination content for the image remix, text-to-image, in-painting, tools and photo lab
 * graphs; [caseIndex] selects the destination. [onResult] is either a callback or, for the
 * photo lab destination, the [GlobalViewModel].
 */
class RemixAndInpaintNavGraphLambda(
    private val sharedCallbacks: TopBarState,
    private val onDismiss: (Boolean) -> Unit,
    private val onResult: Any,
    private val navController: NavHostController,
    private val caseIndex: Int,
) : @Composable ((NavBackStackEntry) -> Unit) {

    /**
     * Takes the same five values as the primary constructor, with the nav controller first, and
     * forwards them unchanged.
     */
    constructor(
        navController: NavHostController,
        sharedCallbacks: TopBarState,
        onDismiss: (Boolean) -> Unit,
        onResult: Any,
        caseIndex: Int,
    ) : this(sharedCallbacks, onDismiss, onResult, navController, caseIndex)

    // Photo lab destination
    constructor(
        globalViewModel: GlobalViewModel,
        sharedCallbacks: TopBarState,
        onDismiss: (Boolean) -> Unit,
        navController: NavHostController,
    ) : this(sharedCallbacks, onDismiss, globalViewModel, navController, 10)

    /**
     * Another ordering of the same five values, also forwarded unchanged to the primary
     * constructor.
     */
    constructor(
        sharedCallbacks: TopBarState,
        onDismiss: (Boolean) -> Unit,
        navController: NavHostController,
        onResult: Any,
        caseIndex: Int,
    ) : this(sharedCallbacks, onDismiss, onResult, navController, caseIndex)

    /**
     * Runs during composition, so a branch can run again on each recomposition of this entry.
     */
    @Composable
    override fun invoke(entry: NavBackStackEntry) {
        // Index 10 from the photo lab constructor, and any value outside 0 to 9, goes to the else
        // branch.
        when (this.caseIndex) {
            0 -> {
                // Values in saved state are read and then removed, so they are consumed once. A
                // later read, such as on recomposition, gets the empty-string default.
                val remixImagePath = entry.savedStateHandle.get<String>("remixImagePath") ?: ""
                entry.savedStateHandle.remove<String>("remixImagePath")
                val remixPrompt = entry.savedStateHandle.get<String>("prompt") ?: ""
                entry.savedStateHandle.remove<String>("prompt")
                // Home events go through DrasaRiaNavEventHandler with onResult cast to a NavEvent
                // callback, so this index needs a constructor that was given such a callback.
                DrasaRiaHomeScreen(
                    topBarState = sharedCallbacks,
                    initialPrompt = remixPrompt,
                    remixImagePath = remixImagePath,
                    topLevelEvents = DrasaRiaNavEventHandler(
                        navController,
                        onResult as (NavEvent) -> Unit,
                    ),
                )
                // Home cases pass true to onDismiss. Result and photo lab cases pass false to it,
                // while saved and batch cases send false through onResult instead.
                onDismiss(true)
                return
            }

            // Remix result for the path and indexes stored in this entry's saved state.
            1 -> {
                // The home entry may be gone from the back stack; then navigate up instead
                val entryOrFalse = androidx.compose.runtime.remember(entry) {
                    // The lookup yields either the entry or false, so its type is Any; remember
                    // keeps that result for this entry across recompositions.
                    try {
                        navController.getBackStackEntry("Image_Remix_Home")
                    } catch (_: IllegalArgumentException) {
                        false
                    }
                }
                // If the home entry is missing, this pass emits no content and the controller
                // navigates up.
                if (entryOrFalse !is NavBackStackEntry) {
                    navController.navigateUp()
                    return
                } else {
                    // The view model is scoped to the home entry rather than this one, so the
                    // result screen gets the instance held by that entry's store.
                    val drasaRiaViewModel =
                        androidx.hilt.navigation.compose.hiltViewModel<SingleSharedViewModel>(
                            entryOrFalse as NavBackStackEntry,
                        )
                    // The stored path is passed as the job id. Missing strings default to empty
                    // and missing indexes to -1: a stored styleIndex of 3 with no modeIndex passes
                    // 3 and -1 to ResultScreen.
                    val jobId = entry.savedStateHandle.get<String>("remixImagePath") ?: ""
                    entry.savedStateHandle.remove<String>("remixImagePath")
                    val softwareHigh = entry.savedStateHandle.get<Int>("styleIndex") ?: -1
                    entry.savedStateHandle.remove<Int>("styleIndex")
                    val longEdge = entry.savedStateHandle.get<Int>("modeIndex") ?: -1
                    entry.savedStateHandle.remove<Int>("modeIndex")
                    // Arguments are positional, and the job id fills the last path slot, which
                    // case 7 fills with the remix image path.
                    ResultScreen(
                        drasaRiaViewModel,
                        sharedCallbacks,
                        softwareHigh,
                        longEdge,
                        null,
                        null,
                        jobId,
                        ModeDrasaRia.instance,
                        NavigateOnResultLambda(
                            0,
                            navController,
                            onResult as (NavEvent) -> Unit,
                        ),
                    )
                    onDismiss(false)
                    return
                }
            }

            2 -> {
                // Unlike cases 1, 4 and 7, this lookup has no try, so the Image_Remix_Home entry
                // must be on the back stack.
                val homeEntry = androidx.compose.runtime.remember(entry) {
                    navController.getBackStackEntry("Image_Remix_Home")
                }
                val viewModelSingleShared =
                    androidx.hilt.navigation.compose.hiltViewModel<SingleSharedViewModel>(
                        homeEntry,
                    )
                val state = sharedCallbacks
                // The !! fails only when the entry has no arguments; a Bundle without the
                // alreadySaved key yields false.
                val boolean = entry.arguments?.getBoolean("alreadySaved")!!
                // Keyed on onDismiss, so the saved-screen callback is rebuilt only when a
                // different onDismiss arrives.
                val onNavigate = androidx.compose.runtime.remember(onDismiss) {
                    ComposeUtils.rememberCachedH2(onDismiss, 2)
                }
                // onDismiss is wrapped into the screen's callback rather than called here;
                // afterwards onResult is invoked as a Boolean callback with false.
                savedScreen(
                    topBarState = state,
                    saveStateLoading = boolean,
                    sharedViewModel = viewModelSingleShared,
                    triggerTopLevelEvents = onNavigate,
                )
                (onResult as (Boolean) -> Unit)(false)
                return
            }

            // Text-to-image home, reading only the prompt, which defaults to an empty title.
            3 -> {
                val textToImagePrompt =
                    entry.savedStateHandle.get<String>("prompt") ?: ""
                navController.previousBackStackEntry?.savedStateHandle?.remove<String>(
                    "prompt"
                )
                val onTextToImageEvent = NavigationEventHandler(
                    navController,
                    onResult as (NavEvent) -> Unit,
                )
                // The lambda casts each incoming event to NavEvent before handing it to the
                // handler.
                TextToImageHomeScreen(
                    topBarState = sharedCallbacks,
                    title = textToImagePrompt,
                    topLevelEvents = { event -> onTextToImageEvent(event as NavEvent) },
                )
                onDismiss(true)
                return
            }

            // Text-to-image result, using the same guarded lookup as case 1 but against
            // Text_to_Image_Home.
            4 -> {
                // The home entry may be gone from the back stack; then navigate up instead
                val entryOrFalse = androidx.compose.runtime.remember(entry) {
                    try {
                        navController.getBackStackEntry("Text_to_Image_Home")
                    } catch (_: IllegalArgumentException) {
                        false
                    }
                }
                if (entryOrFalse !is NavBackStackEntry) {
                    navController.navigateUp()
                    return
                } else {
                    val textToImageSharedViewModel =
                        androidx.hilt.navigation.compose.hiltViewModel<SingleSharedViewModel>(
                            entryOrFalse as NavBackStackEntry,
                        )
                    val softwareExceptionHigh =
                        entry.savedStateHandle.get<Int>("styleIndex") ?: -1
                    entry.savedStateHandle.remove<Int>("styleIndex")
                    // Only the style index is carried. The mode slot is fixed at 0 and the three
                    // optional slots are null.
                    ResultScreen(
                        textToImageSharedViewModel,
                        sharedCallbacks,
                        softwareExceptionHigh,
                        0,
                        null,
                        null,
                        null,
                        ModeRegular.instance,
                        NavigateOnResultLambda(
                            1,
                            navController,
                            onResult as (NavEvent) -> Unit,
                        ),
                    )
                    onDismiss(false)
                    return
                }
            }

            5 -> {
                // Like case 2, this needs the Text_to_Image_Home entry on the back stack.
                val homeEntry = androidx.compose.runtime.remember(entry) {
                    navController.getBackStackEntry("Text_to_Image_Home")
                }
                val state2 =
                    androidx.hilt.navigation.compose.hiltViewModel<SingleSharedViewModel>(
                        homeEntry,
                    )
                val state = sharedCallbacks
                val alreadySaved = entry.arguments?.getBoolean("alreadySaved")!!
                val onNavigate =
                    androidx.compose.runtime.remember(onDismiss) {
                        ComposeUtils.rememberCachedH2(onDismiss, 18)
                    }
                savedScreen(
                    topBarState = state,
                    saveStateLoading = alreadySaved,
                    sharedViewModel = state2,
                    triggerTopLevelEvents = onNavigate,
                )
                (onResult as (Boolean) -> Unit)(false)
                return
            }

            // In-painting home, taking two paths and a prompt from saved state.
            6 -> {
                // Unlike the prompt, neither path has a default, so both reach
                // FenbeTixHomeScreen as null when absent.
                val remixImagePath =
                    entry.savedStateHandle.get<String>("remixImagePath")
                entry.savedStateHandle.remove<String>("remixImagePath")
                val maskImagePath =
                    entry.savedStateHandle.get<String>("maskImagePath")
                entry.savedStateHandle.remove<String>("maskImagePath")
                val fenbeTixPrompt =
                    entry.savedStateHandle.get<String>("prompt") ?: ""
                entry.savedStateHandle.remove<String>("prompt")
                // The two paths go in as prompt and secondaryPrompt after orEmpty, while the
                // stored prompt goes in as selectedPrompt.
                FenbeTixHomeScreen(
                    topBarState = sharedCallbacks,
                    prompt = remixImagePath.orEmpty(),
                    secondaryPrompt = maskImagePath.orEmpty(),
                    selectedPrompt = fenbeTixPrompt,
                    topLevelEvents = NavEventHandler(
                        navController,
                        onResult as (NavEvent) -> Unit,
                    ),
                )
                onDismiss(true)
                return
            }

            // In-painting result, using the same guarded lookup against In_Painting_Home and
            // carrying a style index plus two paths.
            7 -> {
                // The home entry may be gone from the back stack; then navigate up instead
                val entryOrFalse = androidx.compose.runtime.remember(entry) {
                    try {
                        navController.getBackStackEntry("In_Painting_Home")
                    } catch (_: IllegalArgumentException) {
                        false
                    }
                }
                if (entryOrFalse !is NavBackStackEntry) {
                    navController.navigateUp()
                    return
                } else {
                    val viewModelSingleShared3 =
                        androidx.hilt.navigation.compose.hiltViewModel<SingleSharedViewModel>(
                            entryOrFalse as NavBackStackEntry,
                        )
                    // Style falls back to -1 and both paths to an empty string, so ResultScreen
                    // receives non-null strings in its mask and path slots here.
                    val metaStyle =
                        entry.savedStateHandle.get<Int>("styleIndex") ?: -1
                    entry.savedStateHandle.remove<Int>("styleIndex")
                    val flags2 =
                        entry.savedStateHandle.get<String>("remixImagePath") ?: ""
                    entry.savedStateHandle.remove<String>(
                        "remixImagePath"
                    )
                    val maskImagePath =
                        entry.savedStateHandle.get<String>("maskImagePath") ?: ""
                    entry.savedStateHandle.remove<String>(
                        "maskImagePath"
                    )
                    // NavigateTo events from this screen go to the nav controller; every other
                    // event goes to the onResult callback.
                    ResultScreen(
                        viewModelSingleShared3,
                        sharedCallbacks,
                        metaStyle,
                        0,
                        null,
                        maskImagePath,
                        flags2,
                        ModeFenbeTix.instance,
                        NavigateOnResultLambda(
                            2,
                            navController,
                            onResult as (NavEvent) -> Unit,
                        ),
                    )
                    onDismiss(false)
                    return
                }
            }

            8 -> {
                val homeEntry = androidx.compose.runtime.remember(entry) {
                    // Needs the In_Painting_Home entry on the back stack, and builds its callback
                    // with LambdaFactory rather than ComposeUtils.
                    navController.getBackStackEntry("In_Painting_Home")
                }
                val state3 =
                    androidx.hilt.navigation.compose.hiltViewModel<SingleSharedViewModel>(
                        homeEntry,
                    )
                val state = sharedCallbacks
                val alreadySaved = entry.arguments?.getBoolean("alreadySaved")!!
                val onNavigate =
                    androidx.compose.runtime.remember(onDismiss) {
                        app.util3.LambdaFactory.create(onDismiss, 23)
                    }
                savedScreen(
                    topBarState = state,
                    saveStateLoading = alreadySaved,
                    sharedViewModel = state3,
                    triggerTopLevelEvents = onNavigate,
                )
                (onResult as (Boolean) -> Unit)(false)
                return
            }

            9 -> {
                // Reads no saved-state values. onDismiss goes straight to the batch screen, and
                // both navigation actions are built from the controller.
                batchUpScaleResult(
                    sharedCallbacks,
                    onDismiss,
                    null,
                    ToolsNavigationAction(navController),
                    NavigateUpAction(navController, 7),
                )
                (onResult as (Boolean) -> Unit)(false)
                return
            }

            else -> {
                // Only this branch treats onResult as a GlobalViewModel, which the photo lab
                // constructor supplies. NavResultHandler receives both the controller and this
                // entry.
                MelbeRaScreen(
                    null,
                    onResult as GlobalViewModel,
                    NavResultHandler(navController, entry),
                    sharedCallbacks,
                    NavigateUpAction(navController, 4),
                )
                onDismiss(false)
                return
            }
        }
    }
}
