/*
 * Maps a fixed action index to one or more events sent through the onEvent callback, so one class
 * can serve as many different no-argument click handlers. The events range from navigation (back,
 * the home route) and sheet or dialog changes to raw values such as false, 0 and an empty string.
 */
package app.texttoimage.home

import app.editor.events.CloseEnhanceSheet
import app.editor.events.CloseMoreSheet
import app.editor.events.OpenAdvanceSheet
import app.editor.events.SendAnalyticsEvent
import app.editor.events.ShowDialog
import app.editor.events.TemporaryChangePremiumVisibility
import app.event.Back
import app.event.NavigateTo
import app.event.Reset
import app.fenbetix.home.Cancel
import app.fenbetix.home.Clear
import app.fenbetix.home.Generate
import app.fenbetix.home.ToggleAdvancedSettingsBS
import app.fenbetix.home.ShowDialog as UpdateDialog
import app.progress.NoDialog
import app.progress.PremiumDialog
import app.result3.SelectedImage

class NavigationEventLambda(private val onEvent: (Any) -> Unit, private val actionIdx: Int) :
    Function0<Unit> {

    override fun invoke() {
        when (actionIdx) {
            // Indices 11 and 12, and any value outside 0 to 28, fall through to defaultAction; for
            // example, 12 sends false, the same as index 2.
            0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 13, 14, 15, 16, 17, 18, 19, 20, 21, 22, 23, 24, 25, 26, 27, 28 -> action()
            else -> defaultAction()
        }
    }

    fun action() {
        val premiumDialog = PremiumDialog
        val noDialog = NoDialog

        // If action is called directly with an index that no branch lists, such as 11, it sends
        // nothing.
        when (actionIdx) {
            0 ->
                onEvent(Back.INSTANCE)

            1 ->
                onEvent(NavigateTo("Text_to_Image_Home"))

            2 ->
                onEvent(false)

            3 ->
                onEvent(0)

            4 ->
                onEvent("")

            5 ->
                onEvent(SelectedImage())

            6 ->
                onEvent(Reset.INSTANCE)

            7 -> onEvent(Reset.INSTANCE)

            // Several branches send more than one event, and they go out in the order written, so
            // the receiver sees each earlier event before the later ones.
            8 -> {
                onEvent(TemporaryChangePremiumVisibility(true))
                onEvent(ShowDialog(noDialog))
            }

            9 -> {
                onEvent(SendAnalyticsEvent("Rs_Navigate_Back"))
                onEvent(CloseMoreSheet.INSTANCE)
            }

            10 -> {
                onEvent(ShowDialog(noDialog))
            }

            // NoDialog is sent before PremiumDialog, so the premium request is the last dialog
            // event the receiver gets.
            13 -> {
                onEvent(ShowDialog(noDialog))
                onEvent(ShowDialog(premiumDialog))
            }

            14 -> onEvent(ShowDialog(noDialog))

            15 -> onEvent(ShowDialog(noDialog))

            16 -> {
                onEvent(OpenAdvanceSheet.INSTANCE)
                onEvent(ShowDialog(noDialog))
                onEvent(CloseEnhanceSheet.INSTANCE)
            }

            17 -> onEvent(ShowDialog(noDialog))

            18 -> {
                onEvent(OpenAdvanceSheet.INSTANCE)
                onEvent(ShowDialog(noDialog))
                onEvent(CloseEnhanceSheet.INSTANCE)
            }

            19 -> {
                onEvent(OpenAdvanceSheet.INSTANCE)
                onEvent(ShowDialog(noDialog))
                onEvent(CloseEnhanceSheet.INSTANCE)
            }

            20 -> onEvent(Reset.INSTANCE)

            21 -> onEvent(Reset.INSTANCE)

            22 -> onEvent(Reset.INSTANCE)

            23 -> onEvent(ToggleAdvancedSettingsBS(false))

            24 -> onEvent(UpdateDialog(premiumDialog))

            25 -> onEvent(ToggleAdvancedSettingsBS(true))

            26 -> onEvent(Clear.instance)

            27 -> onEvent(Cancel.instance)

            28 -> onEvent(Generate.instance)
        }
    }

    /**
     * Fallback for unlisted indices; it sends the same false value as index 2.
     */
    fun defaultAction() {
        onEvent(false)
    }
}
