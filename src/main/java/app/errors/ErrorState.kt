package app.errors

/** Error part of the shared generation state, read by the screens. */
sealed class ErrorState {
    /** No error. */
    object NONE : ErrorState()

    /** A free user has used up today's generations. */
    object LimitReached : ErrorState()

    /** The server or the request failed; message says how. */
    data class Failed(val message: String) : ErrorState()

    /** A dialog the results screen asked for. */
    data class Dialog(val dialog: Any) : ErrorState()
}
