package events

import screenevents.ScreenEvent

/** No update has to be installed now: the session goes on. */
object SessionEvent : ScreenEvent()
