package app.texttoimage.home

/** A home event that carries a value (EmitSuccessStateCollector passes it on in a ResetEvent). */
abstract class HomeEventPayload(val value: Any?) : HomeEvent()

/** Sent to the home's events to reset the home to the value it carries. */
class ResetEvent(val value: Any?) : HomeEvent()
