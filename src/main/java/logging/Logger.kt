package logging

import timber.log.Timber

/** Timber's forest under the names the files reach it by; tag() names the next line logged. */
object Logger {
    @JvmField
    val tree: Timber.Forest = Timber.Forest

    @JvmField
    val instance: Timber.Forest = Timber.Forest
}
