package app.braveno

import android.content.Context
import app.settings.PreferenceListenerRegistration
import app.settings.StringPreferenceFlow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.serialization.json.Json

/**
 * Repository for managing favourite styles stored in shared preferences.
 *
 * @param context The context used to access the shared preferences.
 */
class FavStylesRepository (
        val context: Context,
        val json: Json
) : PreviewEffect {

    // PreferenceFlow for favourite styles using a set of JSON-encoded strings
    val dataStore: StringPreferenceFlow

    // Flow of the favourite styles decoded from the stored strings
    val stylesFlow: CombinedFlow

    init {
        // MODE_PRIVATE keeps the preference file readable only by this app.
        val sharedPreferences = context.getSharedPreferences(DATASTORE_NAME, Context.MODE_PRIVATE);
        dataStore = StringPreferenceFlow(
                callbackFlow<Any?> { PreferenceListenerRegistration(sharedPreferences) },
                sharedPreferences,
                Dispatchers.IO,
                0
        )
        // Passing this gives tag 0 decoding access to json. The flow is cold and reads preferences
        // only when collected.
        stylesFlow = CombinedFlow(0, dataStore.createFlow(), this)
    }

    /** Built with the IO dispatcher, as the DI graph does; the stored entries are plain JSON. */
    constructor(context: Context, dispatcher: Any?) : this(context, Json)

    /** The stored set of JSON-encoded favourites, read and written whole. */
    val preference = Preference()

    inner class Preference {
        @Suppress("UNCHECKED_CAST")
        fun get(): Set<String> = dataStore.readValue() as Set<String>

        fun set(values: Set<String>) = dataStore.writeValue(values)
    }

    companion object {
        private const val DATASTORE_NAME = "fav_styles_preferences"
    }
}
