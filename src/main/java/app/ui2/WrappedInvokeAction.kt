package app.ui2

import app.logging.LogForest
import app.logging.LogTree

class WrappedInvokeAction(val action: Function0<Unit>, val branch: Int) : Function0<Unit> {
    override fun invoke() {
        // Branch 4 logs under the bottom sheet tag before running the action
        if (branch == 4) {
            LogForest.defaultTree.setTag("CustomBottomSheet")
            LogTree.log()
        }
        // Runs for every branch value; for branch 4 it runs after the tagged log.
        action.invoke()
    }
}
