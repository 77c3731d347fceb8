package billing

/** The purchase flow's name for Idle: nothing has arrived yet, so the result is still loading. */
typealias LoadingResult = Idle
