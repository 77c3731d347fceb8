/*
 * Runs one result-screen button action, chosen by kind, when invoked as a no-argument function.
 * Kind 0 logs under a share tag and clears the edit state when images exist. Kind 1 saves the
 * shown bitmap. Kind 2 opens the edit sheet filled with the selected image's settings. Any other
 * kind copies the pending sheet settings back into the shared view model and closes the sheet.
 * That last branch reads resultViewModel.pendingMessageFlow, which must hold a non-null
 * EditBottomSheetState, or the !! throws NullPointerException.
 */
package app.result

import android.graphics.Bitmap
import androidx.compose.runtime.State
import androidx.lifecycle.viewModelScope
import app.editor.events.ClearEditState
import app.editor.events.CloseEditSheet
import app.editor.events.EditBottomSheetState
import app.editor.events.OpenEditSheet
import app.editor.events.SaveButtonClicked
import app.editor.events.SelectStyle
import app.editor.events.SendAnalyticsEvent
import app.editor.events.UpdateBottomSheetState
import app.editor.events.UpdateCurrentAnalyticsTriple
import app.editor.events.ChangeEditSheetVisibility
import app.gallery.state.ScaleUpdateLambda
import app.gallery.state.SetLoadingFlagTask
import app.gallery.state.SetScaleTask
import app.gallery.state.UiState
import app.gallery.state.UpdateProgressJob
import app.gallery.state.UpdateResultState
import app.imagegen.ImagesCollection
import app.logging.LogForest
import app.logging.LogTree
import com.garrinix.presentation.common.screens.result_screen.ResultViewModel
import com.garrinix.presentation.common.screens.shared_view_model.SingleSharedViewModel
import com.bumptech.glide.d_2
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * kind picks the branch in invoke: 0, 1 or 2, and any other value applies the edit sheet.
 */
class ResultScreenAction(
    val resultViewModel: ResultViewModel,
    val sharedViewModel: SingleSharedViewModel,
    val kind: Int,
) : () -> Unit {

    /**
     * This constructor fixes kind to 0, the share-and-clear branch. Its two view models come in
     * the reverse order from the primary constructor.
     */
    constructor(
        sharedViewModel: SingleSharedViewModel,
        resultViewModel: ResultViewModel,
    ) : this(resultViewModel, sharedViewModel, 0)

    override fun invoke(): Unit = run {
        when (kind) {
            0 -> {
                // Logs under the ShareImageUri tag and then flushes the log.
                LogForest.shared.tag("ShareImageUri")
                d_2.shownImageAt(
                    sharedViewModel,
                    d_2.selectedImagePosition(sharedViewModel)
                )
                LogTree.flush()

                // ClearEditState is sent only when at least one image collection exists.
                if (sharedViewModel.imagesList.isNotEmpty()) {
                    resultViewModel.handleEvent(ClearEditState.INSTANCE)
                }
            }
            // Takes the bitmap of the image at the selected position and hands it to the view
            // model as a save click.
            1 -> {
                val bitmap: Bitmap = d_2.shownImageAt(
                    sharedViewModel,
                    d_2.selectedImagePosition(sharedViewModel)
                ).bitmap
                resultViewModel.handleEvent(SaveButtonClicked(bitmap))
            }
            2 -> {
                // OpenEditSheet is sent first. The selected image's settings are then gathered,
                // the resulting state is pushed, an analytics event is sent, and the sheet is made
                // visible last.
                resultViewModel.handleEvent(OpenEditSheet.INSTANCE)
                val bsPrompt = d_2.promptAt(
                    sharedViewModel,
                    d_2.selectedImagePosition(sharedViewModel)
                )
                val bsNegPrompt = d_2.negativePromptAt(
                    sharedViewModel,
                    d_2.selectedImagePosition(sharedViewModel)
                )
                // collectionIndex of the selected position indexes imagesList. getOrNull returns
                // null for an out-of-range index, for example 3 in a list of 2, so each setting
                // below falls back to the matching uiState value. The ?: form also falls back when
                // the collection holds null for that setting.
                val index: Int = d_2.selectedImagePosition(sharedViewModel).collectionIndex
                val list: List<ImagesCollection> = sharedViewModel.imagesList
                val uiStateFlow: MutableStateFlow<UiState> = sharedViewModel.uiState
                // Values of the selected image, falling back to the current UI state
                val aspectRatioIndex: Int = list.getOrNull(index)?.selectedAspectRatioIndex
                    ?: uiStateFlow.value.selectedAspectRatio
                val styleId: Int = list.getOrNull(d_2.selectedImagePosition(sharedViewModel).collectionIndex)?.selectedStyleId
                    ?: uiStateFlow.value.selectedStyleId
                // selectedMode always comes from the UI state, never from the collection.
                val selectedMode = uiStateFlow.value.selectedMode
                val seedItem: ImagesCollection? = list.getOrNull(d_2.selectedImagePosition(sharedViewModel).collectionIndex)
                // Unlike the ?: lookups, the collection's seed is used whenever the collection
                // exists, even if that seed is null. uiState's seed is used only when the index is
                // out of range.
                val seed: Long? = if (seedItem != null) seedItem.seed else uiStateFlow.value.seed
                val cfg = d_2.cfgStrengthAt(
                    sharedViewModel,
                    d_2.selectedImagePosition(sharedViewModel)
                )
                val remixImage = d_2.remixImageAt(
                    sharedViewModel,
                    d_2.selectedImagePosition(sharedViewModel)
                )
                val remixImagePath = d_2.remixImagePathAt(
                    sharedViewModel,
                    d_2.selectedImagePosition(sharedViewModel)
                )
                val fenbeTixMask = d_2.imageMaskAt(
                    sharedViewModel,
                    d_2.selectedImagePosition(sharedViewModel)
                )
                val fenbeTixMaskPath = d_2.imageMaskPathAt(
                    sharedViewModel,
                    d_2.selectedImagePosition(sharedViewModel)
                )
                val bsStrength = d_2.strengthAt(
                    sharedViewModel,
                    d_2.selectedImagePosition(sharedViewModel)
                )
                val highResToggle: Boolean = list.getOrNull(d_2.selectedImagePosition(sharedViewModel).collectionIndex)?.highResToggle
                    ?: uiStateFlow.value.highResToggle
                val selectedModeIndex: Int = list.getOrNull(d_2.selectedImagePosition(sharedViewModel).collectionIndex)?.selectedModeIndex
                    ?: uiStateFlow.value.selectedModeIndex
                val steps: Float = list.getOrNull(d_2.selectedImagePosition(sharedViewModel).collectionIndex)?.steps
                    ?: uiStateFlow.value.steps
                val modelItem: ImagesCollection? = list.getOrNull(d_2.selectedImagePosition(sharedViewModel).collectionIndex)
                // The model follows the same rule as the seed: it is taken from the collection if
                // the collection exists, and from uiState only otherwise.
                val selectedModel = if (modelItem != null) modelItem.selectedModel else uiStateFlow.value.selectedModel

                // Arguments are positional and must match EditBottomSheetState's constructor
                // order. Prompt, negative prompt, strength, cfg, remix and mask values come from
                // d_2 lookups at the selected position, not from the collection fallbacks.
                val stateObj = EditBottomSheetState(
                    bsPrompt,
                    bsNegPrompt,
                    bsStrength,
                    aspectRatioIndex,
                    remixImage,
                    cfg,
                    steps,
                    seed,
                    styleId,
                    selectedModeIndex,
                    selectedMode,
                    selectedModel,
                    highResToggle,
                    remixImagePath,
                    fenbeTixMask,
                    fenbeTixMaskPath
                )
                // The state is handed over before ChangeEditSheetVisibility(true), so the sheet
                // becomes visible only after it has its values.
                resultViewModel.handleEvent(UpdateBottomSheetState(stateObj))
                resultViewModel.handleEvent(SendAnalyticsEvent("Rs_Edit_Button_Clicked"))
                resultViewModel.handleEvent(ChangeEditSheetVisibility(true))
            }
            else -> {
                // Any other kind applies the edited settings. It sends analytics, sets the
                // analytics name triple for the edit attempt, copies each pending value into the
                // shared view model, closes the sheet and selects the style.
                resultViewModel.handleEvent(SendAnalyticsEvent("Rs_Bs_Edit_Button_Clicked"))
                resultViewModel.handleEvent(
                    UpdateCurrentAnalyticsTriple(
                        Triple(
                            "Rs_Edit_Image",
                            "RS_Edit_Ad_Try_Fail_On_",
                            "RS_Edit_Ad_Try_Success_On_"
                        )
                    )
                )

                // flow.value is read again at every use below, and each !! throws
                // NullPointerException when no pending state is present.
                val flow: State<EditBottomSheetState?> = resultViewModel.pendingMessageFlow

                sharedViewModel.setPrompt(flow.value!!.bsPrompt)
                sharedViewModel.setNegativePrompt(flow.value!!.bsNegPrompt)
                // The aspect ratio index is applied only when it is non-null, after converting it
                // with toInt.
                flow.value!!.bsAspectRatioIndex?.let {
                    sharedViewModel.setAspectRatioIndex(it.toInt())
                }
                sharedViewModel.setSeed(flow.value!!.seed)
                // cfg, strength, the remix and mask data, the high-res flag and steps are applied
                // in coroutines launched in the shared view model's scope. They may finish after
                // this method returns and after CloseEditSheet is sent, while prompt, seed, mode
                // and model are set directly.
                sharedViewModel.viewModelScope.launch(
                    block = UpdateProgressJob(sharedViewModel, flow.value!!.cfg, null)
                )
                sharedViewModel.viewModelScope.launch(
                    block = SetScaleTask(sharedViewModel, flow.value!!.bsStrength, null)
                )
                sharedViewModel.setModeIndex(flow.value!!.selectedModeIndex)
                sharedViewModel.viewModelScope.launch(
                    block = UpdateResultState(
                        sharedViewModel,
                        flow.value!!.remixImage,
                        flow.value!!.fenbeTixMask,
                        flow.value!!.remixImagePath,
                        flow.value!!.fenbeTixMaskPath,
                        null
                    )
                )
                sharedViewModel.viewModelScope.launch(
                    block = SetLoadingFlagTask(sharedViewModel, flow.value!!.highResToggle, null)
                )
                sharedViewModel.viewModelScope.launch(
                    block = ScaleUpdateLambda(sharedViewModel, flow.value!!.steps, null)
                )

                sharedViewModel.setModel(flow.value!!.selectedModel)
                resultViewModel.handleEvent(CloseEditSheet.INSTANCE)

                // The style comes from the pending state's selectedStyle. SelectStyle is sent
                // last, after the sheet has been closed.
                val style = flow.value!!.selectedStyle

                resultViewModel.handleEvent(SelectStyle(style))
            }
        }
    }
}
