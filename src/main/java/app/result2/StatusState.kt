package app.result2

/** The two marks of a running request around its result: started, and finished without one. */
sealed class StatusState : ResultBase() {
    object Started : StatusState()

    object Finished : StatusState()
}
