package logging

import timber.log.Timber

/** Logs one value at debug level, under the tag set just before through [Logger]. */
object LogArgs {
    @JvmStatic
    fun log(value: Any?) {
        Timber.d(value.toString())
    }
}
