/*
 * Runs the wrapped action on invoke; when direction is 6 it first sets the default log tree's tag
 * and resets LogTree, otherwise it just runs the action.
 */
package app.result3

import app.logging.LogForest
import app.logging.LogTree

class ActionRunner(
    private val action: () -> Unit,
    private val direction: Int
) : () -> Unit {
    override fun invoke() {
        runAction()
    }

    private fun runAction() {
        when (direction) {
            6 -> {
                LogForest.defaultTree.setTag("CustomBottomSheet")
                LogTree.reset()
                action()
            }

            else -> action()
        }

    }
}
