package loggers

import android.util.Log
import io.ktor.client.plugins.logging.Logger

/** Ktor logger that writes to the Android log under the tag HttpClient. */
class AppLogger : Logger {
    override fun log(message: String) {
        Log.d("HttpClient", message)
    }
}
