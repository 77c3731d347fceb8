package state

import app.model.Keywords

/** Tags sheet: visibility, the keywords offered and the tags picked. */
data class PanelState(
    val isVisible: Boolean = false,
    val keywords: Keywords = Keywords(),
    val selectedTags: List<String> = emptyList(),
) {
    val content: List<*> get() = keywords.data
}
