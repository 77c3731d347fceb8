package app.result

/** The result screen's click actions by code (back is 6); the dispatcher reads the code. */
internal typealias ResultViewModelAction = ResultActionDispatcher
