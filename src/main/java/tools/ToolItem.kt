package tools

/** A tool card of the tools list, as the list's click handlers name it. */
typealias ToolItem = com.prinolix.tools.ui.jalrivan.ToolsUiModel
