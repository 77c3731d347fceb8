package events

import screenevents.ScreenEvent

/** The in-app update flow was cancelled: the app goes on with the installed version. */
object RefreshEvent : ScreenEvent()
