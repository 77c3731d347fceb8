/*
 * Maps a fixed action index to events or calls on the text-to-image home view model, so each
 * instance works as a no-argument click handler. HomeLoadCoroutine builds index 0 to show the
 * premium dialog from the top bar's pro button.
 */
package app.texttoimage.home

import app.progress.NoDialog
import app.progress.PremiumDialog
import com.renlalio.presentation.text.screens.home.TextToImageHomeViewModel

class ViewModelActionLambda(
    private val textViewModel: TextToImageHomeViewModel,
    private val actionIdx: Int
) : Function0<Unit> {

    override fun invoke() {
        when (actionIdx) {
            // Indices 6 and 7, and any other unlisted value, run defaultAction instead of action.
            0, 1, 2, 3, 4, 5, 8, 9 -> action()
            else -> defaultAction()
        }
    }

    fun action() {
        val premiumDialog = PremiumDialog
        val noDialog = NoDialog

        // Index 1 calls setFlag directly instead of sending an event.
        when (actionIdx) {
            0 ->
                textViewModel.onEvent(ShowDialog(premiumDialog))

            1 -> textViewModel.setFlag(false)

            2 -> {
                textViewModel.onEvent(ShowDialog(noDialog))
                textViewModel.onEvent(ResetSettings.INSTANCE)
            }

            3 -> textViewModel.onEvent(ShowDialog(noDialog))

            4 -> {
                textViewModel.onEvent(TogglePrivacyDialog(true))
                textViewModel.onEvent(ShowDialog(noDialog))
            }

            5 -> {
                textViewModel.onEvent(ShowDialog(noDialog))
                textViewModel.onEvent(SendAnalyticsEvent("Inspiration_Dialog_Cancel"))
            }

            8 -> {
                textViewModel.onEvent(ShowDialog(noDialog))
                textViewModel.onEvent(ShowDialog(premiumDialog))
            }

            9 -> textViewModel.onEvent(ShowDialog(noDialog))
        }
    }

    /**
     * Clears the negative prompt and then sends TogglePrivacyDialog(false), in that order.
     */
    fun defaultAction() {
        textViewModel.onEvent(ClearNegativePrompt.INSTANCE)
        textViewModel.onEvent(TogglePrivacyDialog(false))
    }

}
