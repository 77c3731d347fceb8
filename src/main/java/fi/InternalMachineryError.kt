package fi

/**
 * The internal errors of the reflection and coroutine machinery: a message with the kind of the
 * error, or a message with the failure that caused it.
 */
class InternalMachineryError : Error {
    constructor(message: String, kind: Int) : super(message)

    constructor(message: String, cause: Throwable) : super(message, cause)
}
