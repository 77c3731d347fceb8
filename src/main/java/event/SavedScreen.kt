package event

import app.event.NavEvent

/** The saved screen is done. */
object SavedScreen : NavEvent()
