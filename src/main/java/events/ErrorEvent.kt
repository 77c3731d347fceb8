package events

/** A gallery step failed; [message] is shown to the user. */
open class ErrorEvent(@JvmField val message: String)
