package state

import app.prompt.model.DrataNiaModel

/** Prompt-history sheet content. */
data class BottomSheetUiState(val history: List<DrataNiaModel> = emptyList())
