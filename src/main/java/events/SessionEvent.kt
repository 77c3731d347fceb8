package events

import app.splash.model.SplashEvent

/** No update has to be installed now: the session goes on. */
typealias SessionEvent = SplashEvent.Idle
