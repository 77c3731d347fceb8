package app.splash.model

import screenevents.ScreenEvent

/** What the in-app update check told, as the splash reads it. */
abstract class SplashEvent : ScreenEvent() {
    /** An update has to be installed first (the forced update flow was left): the splash asks for it. */
    object Start : SplashEvent()

    /** No update has to be installed now: the splash goes on. */
    object Idle : SplashEvent()

    /** The check itself failed (no store, no network): the splash goes on without it. */
    class Failure(val error: Exception) : SplashEvent()
}
