package logging

import app.logging.LogTree

/** Writes the line tagged just before on every planted log tree, at debug or info level. */
object LogOutput {
    @JvmStatic
    fun debug() = LogTree.logPrimary()

    @JvmStatic
    fun info() = LogTree.logSecondary()
}
