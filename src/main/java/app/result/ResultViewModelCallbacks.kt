/*
 * Turns a single callback value into result view-model events, with an integer kind choosing how
 * invoke(Any?) reads the value. Events and selected images pass straight to handleEvent. Numbers
 * and booleans rewrite one field of the current edit bottom-sheet state and post the whole state
 * back as UpdateBottomSheetState.
 */
package app.result

import com.garrinix.presentation.common.screens.result_screen.ResultViewModel

import app.editor.events.EditBottomSheetState
import app.editor.events.UpdateBottomSheetState
import app.result3.SelectedImage

class ResultViewModelCallbacks(
    private val viewModel: ResultViewModel,
    private val kind: Int
) {
    operator fun invoke(event: ResultEvent) = viewModel.handleEvent(event)

    operator fun invoke(image: SelectedImage) = viewModel.handleEvent(SelectImage(image))

    /**
     * Each update reads the current pendingMessageFlow value, which must be an
     * EditBottomSheetState or the cast throws ClassCastException. It copies that state with one
     * field changed and sends the copy, so every other field keeps its current value.
     */
    private fun updateCfg(cfg: Float) {
        val local = ((viewModel.pendingMessageFlow.value as EditBottomSheetState)).copy(
            cfg = cfg
        )
        viewModel.handleEvent((UpdateBottomSheetState(local)))
    }

    private fun updateBsStrength(bsStrength: Float) {
        val local = (viewModel.pendingMessageFlow.value as EditBottomSheetState).copy(
            bsStrength = bsStrength
        )
        viewModel.handleEvent(UpdateBottomSheetState(local))
    }

    private fun updateSteps(steps: Float) {
        val local = (viewModel.pendingMessageFlow.value as EditBottomSheetState).copy(
            steps = steps
        )
        viewModel.handleEvent((UpdateBottomSheetState(local)))
    }

    /**
     * The Boolean is written to highResToggle despite the parameter name.
     */
    operator fun invoke(showMask: Boolean) {
        val local = (viewModel.pendingMessageFlow.value as EditBottomSheetState).copy(
            highResToggle = showMask
        )
        viewModel.handleEvent((UpdateBottomSheetState(local)))
    }

    /**
     * Kind 3 sets cfg, kind 4 sets bsStrength, and any other kind, 5 included, sets steps.
     */
    operator fun invoke(up: Float) = when (kind) {
        3 -> updateCfg(cfg = up)
        4 -> updateBsStrength(bsStrength = up)
        else -> updateSteps(steps = up)
    }

    /**
     * Example: kind 4 with the Int 7 casts to Number, becomes 7.0f and updates bsStrength. Kinds 0
     * and 2 both treat the value as a ResultEvent, and kind 6 or higher reads a Boolean into
     * highResToggle. A value of the wrong type throws ClassCastException.
     */
    operator fun invoke(
        anything: Any?,
    ) = when (kind) {
        0 -> invoke(event = anything as ResultEvent)
        1 -> invoke(image = anything as SelectedImage)
        2 -> invoke(event = anything as ResultEvent)
        3, 4, 5 -> invoke(up = (anything as Number).toFloat())
        else -> invoke(showMask = anything as Boolean)
    }
}
