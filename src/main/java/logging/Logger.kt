package logging

import app.logging.LogForest

/** Tagged debug logging: tags go to every tree planted in the app's log forest. */
class Logger private constructor() {
    /** Tags the next line this thread logs. */
    fun tag(name: String) = LogForest.defaultTree.setTag(name)

    companion object {
        @JvmField
        val instance = Logger()

        @JvmField
        val tree = instance
    }
}
