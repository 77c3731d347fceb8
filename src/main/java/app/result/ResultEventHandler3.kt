/*
 * A one-argument UI callback whose iVal decides how the argument is cast and handled: as a
 * download type, an edit sheet state, an aspect ratio index, or a save image type. Premium choices
 * made by unsubscribed users open the premium dialog instead of acting. Accepted choices update
 * both the result view model and the shared view model, such as the quality flag or the prompt,
 * around launching a download or a share.
 */
package app.result

import com.garrinix.presentation.common.screens.result_screen.ResultViewModel
import com.garrinix.presentation.common.screens.shared_view_model.SingleSharedViewModel
import app.editor.events.ShowDialog
import app.editor.events.UpdateBottomSheetState
import app.editor.events.EditBottomSheetState
import app.progress.PremiumScreen
import kotlinx.coroutines.flow.update
import app.gallery.state.copy
import app.sheet.ui.DownloadType
import updates.HdDownload
import updates.StandardDownload
import updates.UltraHdDownload

internal class ResultEventHandler3(private val sharedVm: SingleSharedViewModel, private val viewModel: ResultViewModel, private val iVal: Int) : (Any?) -> Unit {
    /**
     * This constructor only swaps the argument order.
     */
    constructor(viewModel: ResultViewModel, sharedVm: SingleSharedViewModel, iVal: Int) : this(sharedVm, viewModel, iVal)

    override fun invoke(p1: Any?) {
        val premiumScreen = PremiumScreen
        when (iVal) {
            0 -> {
                // An argument of the wrong type throws ClassCastException.
                val downloadType = p1 as DownloadType
                if (downloadType.isPremium && !viewModel.subscriptionListener.isSubscribed()) {
                    viewModel.handleEvent(ShowDialog(premiumScreen))
                } else {
                    viewModel.launchDownload()
                    // HD and Ultra HD both set high quality and Standard clears it; any other type
                    // leaves the shared flag unchanged.
                    if (downloadType == HdDownload)
                        sharedVm.setHighQuality(true)
                    else if (downloadType == UltraHdDownload)
                        sharedVm.setHighQuality(true)
                    else if (downloadType == StandardDownload)
                        sharedVm.setHighQuality(false)
                }
            }

            1 -> {
                val s = p1 as EditBottomSheetState
                sharedVm.updatePrompt(s.bsPrompt)
                viewModel.handleEvent(event = UpdateBottomSheetState(s))
            }

            2 -> {
                val index = (p1 as Number).toInt()
                // Index 0 is free; for example, index 2 for an unsubscribed user opens the premium
                // dialog. Subscription is read from the shared view model here.
                if (!sharedVm.subscriptionListener.isSubscribed() && index > 0) {
                    viewModel.handleEvent(ShowDialog(premiumScreen))
                } else {
                    // The current pendingMessageFlow value must be an EditBottomSheetState; only
                    // its aspect ratio index is replaced.
                    val b = (viewModel.pendingMessageFlow.value as EditBottomSheetState).copy(bsAspectRatioIndex = index)
                    viewModel.handleEvent(event = UpdateBottomSheetState(b))
                }
            }

            else -> {
                val type = p1 as app.imagegen.SaveImageType
                if (type.premium && !viewModel.subscriptionListener.isSubscribed()) {
                    viewModel.handleEvent(ShowDialog(premiumScreen))
                } else {
                    viewModel.selectImageType(type = type)
                    // Store the chosen mime type in the shared state before sharing.
                    val mimeType = media.ImageFormat.valueOf(type.name.uppercase())
                    sharedVm.uiStateFlow.update { it.copy(currentSaveFileType = mimeType) }
                    viewModel.launchShare()
                }
            }
        }
    }
}
