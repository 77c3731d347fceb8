/*
 * A no-argument callback that sends sheet and dialog events to onEvent, choosing them by iType and
 * by whether origin's first element equals "Hs_Generate_Image".
 */
package app.result

import app.editor.events.CloseMoreSheet
import app.editor.events.OpenAdvanceSheet
import app.editor.events.ShowDialog
import app.progress.CreateScreen
import kotlin.Triple

internal class GenerateImageDispatcher(private val onEvent: (Any?) -> Unit, private val origin: Triple<*, *, *>, private val iType: Int) : () -> Unit {
    /**
     * iType is fixed at 3 here, so this constructor always takes the else branch.
     */
    constructor(origin: Triple<*, *, *>, onEvent: (Any?) -> Unit) : this(onEvent, origin, 3)

    override fun invoke() {
        when (iType) {
            // For codes 0 to 2, OpenAdvanceSheet is sent first, even for the Hs_Generate_Image
            // origin.
            0, 1, 2 -> {
                onEvent(OpenAdvanceSheet.INSTANCE)
                if (origin.first == "Hs_Generate_Image") {
                    onEvent(CloseMoreSheet.INSTANCE)
                } else {
                    onEvent(ShowDialog(CreateScreen))
                }
            }

            else -> {
                // Here that origin skips OpenAdvanceSheet; for example, iType 3 with
                // "Hs_Generate_Image" sends only CloseMoreSheet.
                if (origin.first == "Hs_Generate_Image") {
                    onEvent(CloseMoreSheet.INSTANCE)
                } else {
                    onEvent(OpenAdvanceSheet.INSTANCE)
                    onEvent(ShowDialog(CreateScreen))
                }
            }
        }
    }
}
