package events

import app.splash.model.SplashEvent

/** The in-app update flow was cancelled: the update is still to be installed. */
typealias RefreshEvent = SplashEvent.Start
