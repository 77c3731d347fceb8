/*
 * Wraps one of several composable screens or components in a single two-argument composable
 * function and picks which one to call from an integer kind fixed at construction. Each
 * constructor stores its arguments in the generic callback, secondary, tertiary and target fields.
 * invoke casts them back to the types the chosen branch expects, so the kind and the stored values
 * must agree. Kinds 0 to 3 and any kind outside 0 to 4 ignore the changed argument; they forward
 * the stored flags, with the lowest bit set, through updateChangedFlags. Kind 4 alone checks
 * changed for skipping and then picks a body from the result state's subtype.
 */
package app.ui2

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.updateChangedFlags
import androidx.navigation.NavDestination
import com.garrinix.presentation.common.screens.shared_view_model.SingleSharedViewModel
import dialog.feedback.FeedbackUiState
import dialog.feedback.FeedbackUiState_dispatch
import app.ellaren.ui.searchBar
import app.preview.fullScreenImagePreview
import app.dratania.DrataNiaUiState
import app.util.discardDialog
import app.navigation3.AppBottomNav
import app.navigation3.Screen
import batchresult.ResultUiState
import batchresult.HasImagesState
import batchresult.NoImagesState

class ComposableDispatchLambda private constructor(
    private val kind: Int,
    private val callback: Function<*>,
    private val secondary: Any?,
    private val tertiary: Any?,
    private val flags: Int,
    private val target: Any?
) : Function2<Composer, Int, Unit> {

    /**
     * Fixes kind 0 and stores onItemClick in callback, onLoadMore in secondary and onDeleteConfirm
     * in tertiary, matching the casts in the DrataNiaBottomSheet branch.
     */
    constructor(
        state: DrataNiaUiState,
        onLoadMore: () -> Unit,
        onItemClick: (Any?) -> Unit,
        onDeleteConfirm: (Any?) -> Unit,
        flags: Int
    ) : this(0, onItemClick, onLoadMore, onDeleteConfirm, flags, state)

    /**
     * The caller supplies kind, and a kind that does not match the stored types fails with a
     * ClassCastException only when invoke runs, not here. Kind 1, for instance, needs a
     * FeedbackUiState target and a no-argument secondary.
     */
    constructor(
        target: Any?,
        secondary: Any?,
        tertiary: Any?,
        callback: (Any?) -> Unit,
        flags: Int,
        kind: Int
    ) : this(kind, callback, secondary, tertiary, flags, target)

    /**
     * Fills the same fields as the constructor above but with callback and secondary typed; kind 3
     * needs a String target and no-argument secondary and tertiary callbacks.
     */
    constructor(
        target: Any?,
        callback: (Any?) -> Unit,
        secondary: () -> Unit,
        tertiary: Function<*>,
        flags: Int,
        kind: Int
    ) : this(kind, callback, secondary, tertiary, flags, target)

    /**
     * Fixes kind 4 and keeps content in callback, onRetry in secondary and onDiscard in tertiary.
     */
    constructor(
        state: ResultUiState,
        content: (ResultUiState, Composer, Int) -> Unit,
        flags: Int,
        onRetry: () -> Unit,
        onDiscard: () -> Unit
    ) : this(4, content, onRetry, onDiscard, flags, state)

    override fun invoke(composer: Composer, changed: Int) {
        // Any kind other than 0 to 4 falls to the final branch, which treats target as a RowScope
        // and draws AppBottomNav with secondary as the current screen.
        when (kind) {
            0 -> DrataNiaBottomSheet(
                state = target as DrataNiaUiState,
                onLoadMore = secondary as () -> Unit,
                onItemClick = callback as (Any?) -> Unit,
                onDeleteConfirm = tertiary as (Any?) -> Unit,
                composer = composer,
                changed = updateChangedFlags(flags or 1)
            )

            1 -> FeedbackUiState_dispatch(
                state = target as FeedbackUiState,
                onStarred = callback as (Any?) -> Unit,
                onSubmit = secondary as () -> Unit,
                onDismiss = tertiary as (Any?) -> Unit,
                composer = composer,
                changed = updateChangedFlags(1 or flags)
            )

            // Reads secondary and tertiary as nullable Ints for the initial page and the
            // generation id, so a null in either reaches fullScreenImagePreview as null.
            2 -> fullScreenImagePreview(
                sharedViewModel = target as SingleSharedViewModel,
                initialPage = secondary as Int?,
                generationIdForPage = tertiary as Int?,
                onSharedElementDiscardDialog = callback as (Any?) -> Unit,
                composer = composer,
                changed = updateChangedFlags(flags or 1)
            )

            3 -> searchBar(
                searchText = target as String,
                onSearchTextChange = callback as (Any?) -> Unit,
                onClear = secondary as () -> Unit,
                onCancel = tertiary as () -> Unit,
                composer = composer,
                changed = updateChangedFlags(1 or flags)
            )

            4 -> {
                // Skips only when changed masked with 0xB equals 2 and the composer is skipping:
                // changed 2 may skip, while changed 3 masks to 3 and always runs the body.
                if (changed and 0xB == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            567702578,
                            changed,
                            -1,
                            "com.example.batch_upscale.ui.btachresult.BatchResultScreenContent.<anonymous> (BatchResult.kt:164)"
                        )
                    }
                    // A target that is not a ResultUiState fails this cast; a ResultUiState of
                    // neither subtype below falls to the empty group.
                    val state = target as ResultUiState
                    when (state) {
                        is HasImagesState -> {
                            // Each state subtype opens a group with its own key, so switching
                            // between states replaces the previous branch's slots instead of
                            // reusing them. The content lambda receives ((flags shr 6) and 0x70)
                            // or 8; flags 0x400 gives 0x10 or 8, which is 24.
                            composer.startReplaceableGroup(114944138)
                            (callback as (ResultUiState, Composer, Int) -> Unit).invoke(
                                state,
                                composer,
                                ((flags shr 6) and 0x70) or 8
                            )
                            composer.endReplaceableGroup()
                        }

                        is NoImagesState -> {
                            composer.startReplaceableGroup(114944243)
                            // The discard dialog is composed only while errorMessages has entries;
                            // with an empty list this branch emits nothing but its group.
                            if (state.errorMessages.isNotEmpty()) {
                                val onRetry = secondary as () -> Unit
                                // Each wrapper sits in its own group and is rebuilt only when its
                                // callback differs from the last composition or nothing was stored
                                // yet, so discardDialog receives the same instances across
                                // recompositions.
                                composer.startReplaceableGroup(1157296644)
                                val retryChanged = composer.changed(onRetry)
                                var dismissAction = composer.rememberedValue()
                                if (retryChanged || dismissAction === Composer.Empty) {
                                    dismissAction = { onRetry() }
                                    composer.updateRememberedValue(dismissAction)
                                }
                                composer.endReplaceableGroup()
                                val onDiscard = tertiary as () -> Unit
                                composer.startReplaceableGroup(1157296644)
                                val discardChanged = composer.changed(onDiscard)
                                var discardAction = composer.rememberedValue()
                                if (discardChanged || discardAction === Composer.Empty) {
                                    discardAction = { onDiscard() }
                                    composer.updateRememberedValue(discardAction)
                                }
                                composer.endReplaceableGroup()
                                composer.startReplaceableGroup(1157296644)
                                val retryDialogChanged = composer.changed(onRetry)
                                var retryAction = composer.rememberedValue()
                                if (retryDialogChanged || retryAction === Composer.Empty) {
                                    retryAction = { onRetry() }
                                    composer.updateRememberedValue(retryAction)
                                }
                                composer.endReplaceableGroup()
                                discardDialog(
                                    onDismiss = dismissAction as () -> Unit,
                                    onDiscard = discardAction as () -> Unit,
                                    onShowRetryDialog = retryAction as () -> Unit,
                                    composer = composer,
                                    changed = 0
                                )
                            }
                            composer.endReplaceableGroup()
                        }

                        else -> {
                            // Emits an empty group so that any other state still leaves a keyed
                            // group behind.
                            composer.startReplaceableGroup(114944641)
                            composer.endReplaceableGroup()
                        }
                    }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }

            else -> (target as RowScope).AppBottomNav(
                currentScreen = secondary as Screen,
                currentDestination = tertiary as NavDestination?,
                onNavigate = callback as (Any?) -> Unit,
                composer = composer,
                changed = updateChangedFlags(1 or flags)
            )
        }
    }
}
