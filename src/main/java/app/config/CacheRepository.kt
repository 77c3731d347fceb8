package app.config

import android.content.Context

/** Removes the pictures cached while generating. */
class CacheRepository(private val context: Context) {
    fun clear() {
        context.cacheDir.listFiles()?.forEach { it.deleteRecursively() }
    }
}
