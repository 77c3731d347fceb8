package app.settings

import android.content.SharedPreferences
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlin.coroutines.CoroutineContext

/**
 * Holds [SharedPreferences] together with a flow of its change events.
 */
class PreferenceStore(val preferences: SharedPreferences) {
    val coroutineContext: CoroutineContext = Dispatchers.IO
    /**
     * channelFlow is cold: each collector registers its own listener, which is removed when that
     * collection ends.
     */
    val changes: Flow<Any?> =
        channelFlow<Any?> {
            PreferenceListenerRegistration(preferences)
        }
}
