package settings

import android.content.Context
import android.content.SharedPreferences
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/**
 * The application's own settings: the highest version code it has run as, and the count of
 * watched ads. Kept in the "app_settings" preferences file.
 */
class SettingsRepository(context: Context) {
    private val prefs: SharedPreferences =
        context.applicationContext.getSharedPreferences("app_settings", Context.MODE_PRIVATE)

    /** The stored version code (0 before the first store), then each new value stored. */
    val versionCodeFlow: Flow<Int> = callbackFlow {
        val listener = SharedPreferences.OnSharedPreferenceChangeListener { p, key ->
            if (key == KEY_VERSION_CODE) trySend(p.getInt(KEY_VERSION_CODE, 0))
        }
        prefs.registerOnSharedPreferenceChangeListener(listener)
        send(prefs.getInt(KEY_VERSION_CODE, 0))
        awaitClose { prefs.unregisterOnSharedPreferenceChangeListener(listener) }
    }

    suspend fun updateVersionCode(versionCode: Int) {
        prefs.edit().putInt(KEY_VERSION_CODE, versionCode).apply()
    }

    suspend fun resetAdsWatched() {
        prefs.edit().putInt(KEY_ADS_WATCHED, 0).apply()
    }

    private companion object {
        const val KEY_VERSION_CODE = "version_code"
        const val KEY_ADS_WATCHED = "ads_watched"
    }
}
