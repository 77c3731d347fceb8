package com.garrinix.presentation.common.screens.result_screen

import app.core.ActivityHolder
import app.core.AdsManager
import app.core.ServiceHolder
import analytics.AnalyticsTracker
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import net.brimeza.SubscriptionListener
import ad.webview.FrameUtils
import dialog.DialogType
import dialog.HintItemList
import app.editor.events.CancelEdit
import app.editor.events.ChangeAdvanceSheetVisibility
import app.editor.events.ChangeEditSheetVisibility
import app.editor.events.ChangeEnhanceSheetVisibility
import app.editor.events.ChangeMoreSheetVisibility
import app.editor.events.ClearEditState
import app.editor.events.ClearSelection
import app.editor.events.CloseEditSheet
import app.editor.events.CloseEnhanceSheet
import app.editor.events.CloseMoreSheet
import app.editor.events.ConfirmEdit
import app.editor.events.EditEvent
import app.editor.events.EditBottomSheetState
import app.editor.events.OpenAdvanceSheet
import app.editor.events.OpenEditSheet
import app.editor.events.OpenEnhanceSheet
import app.editor.events.OpenMoreSheet
import app.editor.events.ResetEditState
import app.editor.events.ResetModel
import app.editor.events.ResetSelection
import app.editor.events.SaveButtonClicked
import app.editor.events.SelectCollection
import app.editor.events.SelectImage
import app.editor.events.SelectStyle
import app.editor.events.SendAnalyticsEvent
import app.editor.events.ShowDialog
import app.editor.events.TemporaryChangePremiumVisibility
import app.editor.events.UpdateBottomSheetState
import app.editor.events.UpdateCurrentAnalyticsTriple
import app.editor.events.UpdateEditSheetFenbeTixImages
import app.image.ExportEnvironment
import app.imagegen.PremiumFeatures
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.logging.LogForest
import app.logging.LogTree
import app.result.ClearStateCoroutine
import app.result.CollectResultEventCoroutine
import app.result.CollectShareEventCoroutine
import app.result.EmitDismissEventCoroutine
import app.result.EmitRetryEventCoroutine
import app.result.LoadImageBitmaps
import app.result.LoadStateCoroutine
import app.result.ResultEmitCoroutine
import app.result.ResultEmitCoroutineB
import app.result.ResultFlowEmitter
import app.result.ResultUiState
import app.result.copy
import app.result.bulkSaveDisclaimerCoroutine
import app.result.collectStateCoroutine
import app.result.emitActionCoroutine
import app.result.emitDismissCoroutine
import app.result.emitMediaCoroutine
import app.result.emitNavigationCoroutine
import app.result.emitResultAlternateFalse
import app.result.emitResultEmpty
import app.result.emitResultFlagFalse
import app.result.emitResultObject
import app.result.emitResultStateFalse
import app.result.emitResultTrue
import app.result.loadStateCoroutine2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import app.result.SetCustomizeBottomSheet
import app.result.SaveImageBottomSheetState
import app.result.ShowDialogCoroutine
import app.result.ShowPanelCoroutine
import app.result.ShowSheetCoroutine
import app.result.ToggleDownloadBottomSheet
import app.result.ToggleSaveImageSheet
import app.imagegen.SaveImageType
import app.settings2.AppSettings
import tracking.AnalyticsTrackerImpl
import analytics2.AnalyticsEvent
import app.config.ConfigValueProvider
import app.config.SuspendProvider

class ResultViewModel(
    exportEnvironment: ExportEnvironment, val applovinManager: ActivityHolder, val googleManager: AdsManager, val facebookNetworkManager: ServiceHolder, val subscriptionListener: SubscriptionListener, val analytics: AnalyticsTracker, val pref: AppSettings, val getSaveImageTypes: SuspendProvider, val saveImageHelper: suspend () -> Any
) : ViewModel() {

    /**
     * No replay and no buffer: emit suspends until every current collector takes the value, and
     * values emitted with no collector are dropped.
     */
    val eventChannel = MutableSharedFlow<Any>()
    val eventFlow = eventChannel

    /**
     * The state is replaced whole. Each handler copies the current value, so fields it does not
     * name keep their values.
     */
    val uiState_ = mutableStateOf(
        ResultUiState(
            false,
            false,
            false,
            false,
            false,
            DialogType,
            "",
            false,
            false,
            false,
            false,
            true,
            PremiumFeatures()
        )
    )
    /**
     * Reads the latest value on every access, so consecutive copies in one handler build on each
     * other.
     */
    val uiState: ResultUiState
        get() = uiState_.value

    val selectionState =
        MutableStateFlow(
            SaveImageBottomSheetState(
                false,
                emptyList<SaveImageType>(),
                SaveImageType()
            )
        )

    val selectionFlow = selectionState

    /**
     * Read once at construction. Later changes to the stored flag are not seen here.
     */
    val showSaveDialog = FrameUtils.getInstance().getBoolean("save_dialog")

    /**
     * The first element selects the CloseEnhanceSheet branch. Until another triple is stored, the
     * "Hs_Generate_Image" branch is taken.
     */
    var currentEvent = Triple(
        "Hs_Generate_Image",
        "RS_Generate_Ad_Try_Success_On_",
        "RS_Generate_Ad_Try_Failed_On_"
    )


    val pendingMessage = mutableStateOf<EditBottomSheetState?>(null)
    val pendingMessageFlow = pendingMessage

    /**
     * viewModelScope starts these in this order. All three are cancelled when the view model is
     * cleared.
     */
    init {
        viewModelScope.launch { loadStateCoroutine2(this@ResultViewModel) }
        viewModelScope.launch(block = LoadStateCoroutine(this))
        viewModelScope.launch { collectStateCoroutine(this@ResultViewModel) }
    }

    fun setBulkSaveFlag(flag: Boolean) {
        uiState_.value = uiState.copy(showFeedBackDialog = flag)
    }

    /** Shows or hides the customize sheet: SetCustomizeBottomSheet is the block that copies the state. */
    suspend fun setCustomizeBottomSheet(visibility: Boolean) {
        coroutineScope(SetCustomizeBottomSheet(this, visibility, null) as suspend CoroutineScope.() -> Unit)
    }

    /**
     * Exactly the items equal to type become selected. If none match, every item is cleared but
     * currentSelectedType is still set.
     */
    fun selectImageType(type: SaveImageType) {
        val updated = (selectionFlow.value.items as List<SaveImageType>).map { img ->
            if (type == img) img.copy(isSelected = true) else img.copy(isSelected = false)
        }
        selectionState.update { current ->
            current.copy(
                items = updated,
                currentSelectedType = type
            )
        }
    }

    fun launchBulkSave() {
        viewModelScope.launch { bulkSaveDisclaimerCoroutine(this@ResultViewModel) }
    }

    fun launchDownload() {
        viewModelScope.launch(block = ToggleDownloadBottomSheet(this, null) as suspend CoroutineScope.() -> Unit)
    }

    fun launchShare() {
        viewModelScope.launch(block = ToggleSaveImageSheet(this, null) as suspend CoroutineScope.() -> Unit)
    }

    /**
     * Events of any other type fall through and change nothing.
     */
    fun handleEvent(event: EditEvent) {
        if (event is ShowDialog) {
            LogForest.defaultTree.setTag("ShowDialogBlock")
            LogTree.logPrimary()

            uiState_.value = uiState.copy(
                errorDialogToShow = event.errorDialogs
            )
        } else if (event is SaveButtonClicked) {
            // The disclaimer sheet is shown until the stored flag is set
            if (!pref.sharedPreferences.getBoolean("BulkSaveDisclaimer", false)) {
                // A missing key reads as false, so the first save opens the sheet instead of
                // saving.
                uiState_.value = uiState.copy(showDownloadImageDisclaimerBottomSheet = true)
            } else {
                launchBulkSave()
            }
        } else if (event is ClearEditState) {
            viewModelScope.launch { emitResultTrue(this@ResultViewModel) }
        } else if (event is ChangeMoreSheetVisibility) {

            uiState_.value = uiState.copy(showMoreBottomSheet = event.visible)
        } else if (event is ChangeEnhanceSheetVisibility) {
            uiState_.value = uiState.copy(showEnhancedBottomSheet = event.visible)
        } else if (event is ChangeEditSheetVisibility) {

            uiState_.value = uiState.copy(showEditBottomSheet = event.visible)
        } else if (event is ChangeAdvanceSheetVisibility) {

            uiState_.value = uiState.copy(showAdvanceBottomSheet = event.visible)
        } else if (event is ResetModel) {
            // Re-enters handleEvent so the analytics triple is replaced before the checks below,
            // even when generation is refused.
            handleEvent(
                UpdateCurrentAnalyticsTriple(
                    Triple(
                        "Rs_Gen_More_Image",
                        "RS_G_More_Ad_Try_Suces_On_",
                        "RS_G_More_Ad_Try_Fail_On_"
                    )
                )
            )
            // When generation is refused, showMoreBottomSheet is left as it was and the hint
            // dialog is set instead.
            if (pref.canGenerate()) {
                // The sheet is hidden before the coroutine starts.
                uiState_.value = uiState.copy(showMoreBottomSheet = false)
                viewModelScope.launch { ShowSheetCoroutine(this@ResultViewModel)(this) }
            } else {

                uiState_.value = uiState.copy(errorDialogToShow = HintItemList)

            }
        } else if (event is CancelEdit) {
            // As with ResetModel, the triple is swapped first, so a later CloseEnhanceSheet takes
            // the "Rs_Enhance_Image" branch.
            handleEvent(
                UpdateCurrentAnalyticsTriple(
                    Triple(
                        "Rs_Enhance_Image",
                        "RS_Enhance_Ad_Try_Suces_On_",
                        "RS_Enhance_Ad_Try_Fail_On_"
                    )
                )
            )
            uiState_.value = uiState.copy(showEnhancedBottomSheet = false)
            viewModelScope.launch { ShowDialogCoroutine(this@ResultViewModel)(this) }
        } else if (event is CloseEditSheet) {

            // Unlike ResetModel, this leaves currentEvent unchanged.
            if (pref.canGenerate()) viewModelScope.launch { ShowPanelCoroutine(this@ResultViewModel)(this) }
            else {
                uiState_.value = uiState.copy(errorDialogToShow = HintItemList)
            }
        } else if (event is OpenEditSheet) {
            viewModelScope.launch { ClearStateCoroutine(this@ResultViewModel)(this) }
        } else if (event is SelectImage) {
            viewModelScope.launch(block = CollectResultEventCoroutine(event, this))
        } else if (event is SelectCollection) {
            viewModelScope.launch(block = CollectShareEventCoroutine(event, this))
        } else if (event is SendAnalyticsEvent) {
            AnalyticsTrackerImpl(analytics).logEvent(AnalyticsEvent(null, event.eventName))
        } else if (event is UpdateCurrentAnalyticsTriple) {
            currentEvent = event.currentAnalyticsTriple
        } else if (event is ConfirmEdit) {
            // These two emitters run on the IO dispatcher. The other launches use the scope's
            // default dispatcher.
            viewModelScope.launch(Dispatchers.IO, block = EmitDismissEventCoroutine(this))
        } else if (event is ClearSelection) {
            viewModelScope.launch(Dispatchers.IO, block = EmitRetryEventCoroutine(this))
        } else if (event is ResetEditState) {
            viewModelScope.launch { emitActionCoroutine(this@ResultViewModel) }
        } else if (event is SelectStyle) {
            viewModelScope.launch { emitMediaCoroutine(event, this@ResultViewModel) }
        } else if (event is ResetSelection) {

            viewModelScope.launch { emitNavigationCoroutine(this@ResultViewModel) }
        } else if (event is OpenMoreSheet) {
            viewModelScope.launch { emitDismissCoroutine(this@ResultViewModel) }
        } else if (event is CloseMoreSheet) {
            viewModelScope.launch { emitResultObject(this@ResultViewModel) }
        } else if (event is OpenAdvanceSheet) {
            viewModelScope.launch { ResultEmitCoroutine(this@ResultViewModel)(this) }
        } else if (event is OpenEnhanceSheet) {

            viewModelScope.launch { ResultEmitCoroutineB(this@ResultViewModel)(this) }
        } else if (event is CloseEnhanceSheet) {
            // A first element matching none of these names launches nothing.
            when (currentEvent.first) {
                "Hs_Generate_Image" -> {
                    viewModelScope.launch { ResultFlowEmitter(this@ResultViewModel).emit() }
                }

                "Rs_Edit_Image" -> {
                    viewModelScope.launch { emitResultFlagFalse(this@ResultViewModel) }
                }

                "Rs_Generate_Variate" -> {
                    viewModelScope.launch { emitResultEmpty(this@ResultViewModel) }
                }

                "Rs_Gen_More_Image" -> {
                    viewModelScope.launch { emitResultStateFalse(this@ResultViewModel) }
                }

                "Rs_Enhance_Image" -> {
                    viewModelScope.launch { emitResultAlternateFalse(this@ResultViewModel) }
                }
            }
        } else if (event is UpdateBottomSheetState) {
            // Only the latest sheet state is kept. A new one overwrites any not yet consumed.
            pendingMessage.value = event.editSheetState

        } else if (event is UpdateEditSheetFenbeTixImages) {
            viewModelScope.launch(
                block = LoadImageBitmaps(event, this, null) as suspend CoroutineScope.() -> Unit
            )
        } else if (event is TemporaryChangePremiumVisibility) {
            // Only premiumAllowedToShow changes. The premium features object from the initial
            // state is kept.
            uiState_.value = uiState.copy(premiumAllowedToShow = event.show)
        }

    }

}
