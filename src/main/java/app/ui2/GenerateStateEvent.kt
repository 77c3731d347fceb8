package app.ui2

/** The settings list's pin button under the name it calls it by: FilterToggleAction. */
internal typealias GenerateStateEvent = FilterToggleAction
