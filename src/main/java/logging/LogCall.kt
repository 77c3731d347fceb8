package logging

import app.logging.LogTree

/** Writes one debug line to the trees of the app's log forest. */
object LogCall {
    @JvmStatic
    fun log() = LogTree.logPrimary()
}
