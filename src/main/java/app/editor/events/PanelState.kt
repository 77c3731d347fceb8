package app.editor.events

import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

/** Whether the edit sheet's tags panel shows: show() opens it, hide() closes it. */
@Stable
class PanelState(visible: Boolean = false) {
    var isVisible by mutableStateOf(visible)
        private set

    fun show() {
        isVisible = true
    }

    fun hide() {
        isVisible = false
    }
}
