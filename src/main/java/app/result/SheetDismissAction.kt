/*
 * Runs one of several result-screen actions chosen by an integer fixed at construction. Kinds 0
 * and 1 close the advanced sheet and temporarily show premium, kind 2 opens the info dialog, and
 * any other kind launches a share. Because it is a () -> Unit, an instance can be passed straight
 * to a sheet or button as its callback.
 */
package app.result

import com.garrinix.presentation.common.screens.result_screen.ResultViewModel

import app.dialogs.DialogType
import app.editor.events.ChangeAdvanceSheetVisibility
import app.editor.events.ShowDialog
import app.editor.events.TemporaryChangePremiumVisibility
import app.logging.LogForest
import app.logging.LogTree

class SheetDismissAction : () -> Unit {

    private val kind: Int

    private val viewModel: ResultViewModel

    constructor(
        p: ResultViewModel,
        n: Int
    ) {
        kind = (n)
        viewModel = p
    }

    /**
     * Kinds 0 and 1 send the same two events and differ only in their order. Kind 0 shows premium
     * before hiding the advanced sheet, and kind 1 hides first.
     */
    override operator fun invoke() {
        when (kind) {
            0 -> {
                // The tag is set on the default tree before logPrimary so that the log entry
                // carries "SheetDismiss".
                LogForest.defaultTree.setTag("SheetDismiss")
                LogTree.logPrimary()
                viewModel.handleEvent(TemporaryChangePremiumVisibility(true))
                viewModel.handleEvent(ChangeAdvanceSheetVisibility(false))
            }

            1 -> {
                LogForest.defaultTree.setTag("SheetDismiss")
                LogTree.logPrimary()
                viewModel.handleEvent(ChangeAdvanceSheetVisibility(false))
                viewModel.handleEvent(TemporaryChangePremiumVisibility(true))
            }

            2 -> {
                viewModel.handleEvent(
                    ShowDialog(
                        DialogType.Info
                    )
                )
            }

            else -> viewModel.launchShare()
        }
    }
}
