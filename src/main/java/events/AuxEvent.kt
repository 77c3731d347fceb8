package events

import app.splash.model.SplashEvent

/** The in-app update flow ended with the update accepted: nothing more to wait for. */
typealias AuxEvent = SplashEvent.Idle
