package app.results.ui

import app.logging.LogForest
import app.logging.LogTree

/**
 * Index 22 alone sets the logging tag and clears the forest before the wrapped action runs.
 */
class IndexedAction(private val action: () -> Unit, private val index: Int) : () -> Unit {
    override fun invoke() {
        // The bottom sheet action logs its tag before running.
        if (index == 22) {
            LogForest.defaultTree.setTag("CustomBottomSheet")
            LogTree.clearForest()
        }
        action.invoke()
    }
}
