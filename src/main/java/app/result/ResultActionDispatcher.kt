/*
 * Maps an integer action code to one view model call, so a single class can serve as many
 * different no-argument UI callbacks on the result screen. Most codes send an event through
 * handleEvent. Codes 0, 1, 2 and 15 start bulk save, share or download; 8 and 13 set the bulk-save
 * flag; 11 and 14 change the customize sheet from a coroutine. Several codes behave identically,
 * such as 3, 9, 17 and 27, which all open the premium dialog. Any code not listed, including
 * negative ones, opens the edit sheet.
 */
package app.result

import androidx.lifecycle.viewModelScope
import app.editor.events.CancelEdit
import app.editor.events.ChangeAdvanceSheetVisibility
import app.editor.events.ChangeEditSheetVisibility
import app.editor.events.ChangeEnhanceSheetVisibility
import app.editor.events.ChangeMoreSheetVisibility
import app.editor.events.OpenEditSheet
import app.editor.events.OpenMoreSheet
import app.editor.events.ResetModel
import app.editor.events.ResetSelection
import app.editor.events.SendAnalyticsEvent
import app.editor.events.ShowDialog
import app.editor.events.TemporaryChangePremiumVisibility
import app.progress.MainScreen
import app.progress.PremiumScreen
import com.garrinix.presentation.common.screens.result_screen.ResultViewModel
import kotlinx.coroutines.launch

internal class ResultActionDispatcher(private val viewModel: ResultViewModel, private val action: Int) : () -> Unit {
    override fun invoke() {
        val mainScreen = MainScreen
        val premiumScreen = PremiumScreen
        val resetSelection = ResetSelection.INSTANCE
        val resetModel = ResetModel.INSTANCE
        when (action) {
            0 -> viewModel.launchBulkSave()
            1 -> viewModel.launchShare()
            2 -> viewModel.launchDownload()
            3 -> viewModel.handleEvent(ShowDialog(premiumScreen))
            4 -> viewModel.handleEvent(ShowDialog(mainScreen))
            5 -> viewModel.handleEvent(ShowDialog(mainScreen))
            6 -> viewModel.handleEvent(ShowDialog(mainScreen))
            // Premium visibility is turned off before the premium dialog is requested, so both
            // events reach handleEvent in that order.
            7 -> {
                viewModel.handleEvent(TemporaryChangePremiumVisibility(false))
                viewModel.handleEvent(ShowDialog(premiumScreen))
            }

            8 -> viewModel.setBulkSaveFlag(flag = false)
            9 -> viewModel.handleEvent(ShowDialog(premiumScreen))
            // The analytics event is sent in both cases; unsubscribed users then see the more
            // sheet, while subscribed users get ResetModel instead.
            10 -> {
                viewModel.handleEvent(SendAnalyticsEvent("Rs_More_Button_Clicked"))
                if (!viewModel.subscriptionListener.isSubscribed()) {
                    viewModel.handleEvent(ChangeMoreSheetVisibility(true))
                } else {
                    viewModel.handleEvent(event = resetModel)
                }
            }

            // The call runs in a coroutine launched in viewModelScope, so it may complete after
            // invoke has returned; code 14 does the same with visibility false.
            11 -> viewModel.viewModelScope.launch {
                viewModel.setCustomizeBottomSheet(visibility = true)
            }

            12 -> viewModel.handleEvent(OpenMoreSheet.INSTANCE)
            13 -> viewModel.setBulkSaveFlag(flag = true)
            14 -> viewModel.viewModelScope.launch {
                viewModel.setCustomizeBottomSheet(visibility = false)
            }

            15 -> viewModel.launchBulkSave()
            // Follows the same pattern as code 10 for the enhance sheet, with ResetSelection sent
            // for subscribed users.
            16 -> {
                viewModel.handleEvent(SendAnalyticsEvent("Rs_Enhance_Button_Clicked"))
                if (!viewModel.subscriptionListener.isSubscribed()) {
                    viewModel.handleEvent(ChangeEnhanceSheetVisibility(true))
                } else {
                    viewModel.handleEvent(event = resetSelection)
                }
            }

            17 -> viewModel.handleEvent(ShowDialog(premiumScreen))
            18 -> viewModel.handleEvent(ChangeMoreSheetVisibility(false))
            19 -> {
                viewModel.handleEvent(SendAnalyticsEvent("Rs_Bs_More_Button_Clicked"))
                viewModel.handleEvent(event = resetModel)
            }

            20 -> {
                // Each remove-ads code (20, 23 and 26) logs its own analytics name before opening
                // the premium dialog.
                viewModel.handleEvent(SendAnalyticsEvent("Bs_More_Remove_Ads_Clicked"))
                viewModel.handleEvent(ShowDialog(premiumScreen))
            }

            21 -> viewModel.handleEvent(ChangeEnhanceSheetVisibility(false))
            22 -> {
                viewModel.handleEvent(SendAnalyticsEvent("Rs_Bs_Enhance_Button_Clicked"))
                viewModel.handleEvent(event = resetSelection)
            }

            23 -> {
                viewModel.handleEvent(SendAnalyticsEvent("Bs_Enhance_Remove_Ads_Clicked"))
                viewModel.handleEvent(ShowDialog(premiumScreen))
            }

            24 -> viewModel.handleEvent(ChangeEditSheetVisibility(false))
            25 -> viewModel.handleEvent(ChangeAdvanceSheetVisibility(true))
            26 -> {
                viewModel.handleEvent(SendAnalyticsEvent("Bs_Edit_Remove_Ads_Clicked"))
                viewModel.handleEvent(ShowDialog(premiumScreen))
            }

            27 -> viewModel.handleEvent(ShowDialog(premiumScreen))
            // Codes above 28 fall through to the else branch and open the edit sheet.
            28 -> viewModel.handleEvent(event = CancelEdit.INSTANCE)
            else -> viewModel.handleEvent(OpenEditSheet.INSTANCE)
        }
    }

}
