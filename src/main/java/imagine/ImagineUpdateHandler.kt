package imagine

import app.splash.model.SplashEvent
import events.ViewEventEmitter
import kotlinx.coroutines.flow.MutableStateFlow

/** The activity's update check, for the splash: what the activity publishes on [ViewEventEmitter]. */
class ImagineUpdateHandler(emitter: ViewEventEmitter) {
    @JvmField
    val updateStore = UpdateStore(emitter)

    class UpdateStore(emitter: ViewEventEmitter) {
        /** The latest answer; [screenevents.InitialEvent] until the check tells anything. */
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val updateFlow: MutableStateFlow<SplashEvent> = emitter._events as MutableStateFlow<SplashEvent>
    }
}
