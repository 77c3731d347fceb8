package screenevents

import app.splash.model.SplashEvent

/** Nothing told yet: the update check has not answered. */
object InitialEvent : SplashEvent()
