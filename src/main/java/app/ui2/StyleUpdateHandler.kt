package app.ui2

import app.editor.events.EditBottomSheetState
import app.imagegen.EditOption
import app.imagegen.Style

/**
 * Updates the editor sheet state with the selected style, the selected option or the prompt text.
 */
internal class StyleUpdateHandler(
    private val onStateChange: (EditBottomSheetState) -> Unit,
    private val state: EditBottomSheetState,
    private val actionType: Int
) : (Any?) -> Unit {

    /**
     * The param type must fit actionType: Style for 0, EditOption for 1, and String otherwise. A
     * mismatched or null param fails the cast.
     */
    override fun invoke(param: Any?) {
        when (actionType) {
            // Only the style's incrementalId is stored, not the Style itself.
            0 -> onStateChange(this.state.copy(selectedStyle = (param as Style).incrementalId))
            1 -> onStateChange(this.state.copy(selectedOption = param as EditOption))
            else -> onStateChange(this.state.copy(prompt = param as String))
        }
    }
}
