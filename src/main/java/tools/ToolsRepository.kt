package tools

import com.prinolix.tools.ui.jalrivan.ToolsUiModel
import kotlinx.coroutines.flow.MutableStateFlow

/** Source of the tools list shown by the tools screen. */
interface ToolsRepository {
    val toolsFlow: MutableStateFlow<List<ToolsUiModel>>
}
