package events

import screenevents.ScreenEvent

/** The in-app update flow ended with the update accepted. */
object AuxEvent : ScreenEvent()
