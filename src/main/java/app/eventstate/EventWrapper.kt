package app.eventstate

/** An event of a home screen together with whether its button is enabled. */
class EventWrapper(val event: Any, val enabled: Boolean)
