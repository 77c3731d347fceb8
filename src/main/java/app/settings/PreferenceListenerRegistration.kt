package app.settings

import android.content.SharedPreferences
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

/**
 * Registers a change listener on [preferences] for as long as the flow is collected.
 */
suspend fun ProducerScope<Any?>.PreferenceListenerRegistration(preferences: SharedPreferences) {
    // The awaitClose block captures the listener, keeping it reachable while it stays registered.
    val listener = SharedPrefsListener(this)
    preferences.registerOnSharedPreferenceChangeListener(listener)
    // Suspends until collection is cancelled or the channel closes, then unregisters.
    awaitClose {
        preferences.unregisterOnSharedPreferenceChangeListener(listener)
    }
}
