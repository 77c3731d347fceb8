package app.gallery.state

import android.graphics.Bitmap
import app.errors.ErrorState
import app.imagegen.ImageModel
import app.imagegen.Mode
import media.ImageFormat
import prompts.RandomPrompts

/**
 * Named-argument copy of UiState for Kotlin callers; the language code is kept, as with the
 * static copy when its bit is set.
 */
fun UiState.copy(
    progress: Pair<*, *> = this.progress,
    error: ErrorState = this.error,
    prompt: String = this.prompt,
    tagsList: List<*> = this.tagsList,
    negativePrompt: String = this.negativePrompt,
    selectedAspectRatio: Int = this.selectedAspectRatio,
    cfgStrength: Float = this.cfgStrength,
    steps: Float = this.steps,
    remixStrength: Float = this.remixStrength,
    seed: Long? = this.seed,
    promptError: Boolean = this.promptError,
    showFixFaceDialog: Boolean = this.showFixFaceDialog,
    showNoFaceFoundDialog: Boolean = this.showNoFaceFoundDialog,
    showFeedbackToast: Boolean = this.showFeedbackToast,
    toastState: Boolean = this.toastState,
    melbeRaImageBitmap: Bitmap? = this.melbeRaImageBitmap,
    melbeRaMaskBitmap: Bitmap? = this.melbeRaMaskBitmap,
    selectedModeIndex: Int = this.selectedModeIndex,
    melbeRaImagePath: String? = this.melbeRaImagePath,
    melbeRaMaskPath: String? = this.melbeRaMaskPath,
    stylesList: List<*> = this.stylesList,
    aspectRatioList: List<*> = this.aspectRatioList,
    selectedCollectionIndex: Int = this.selectedCollectionIndex,
    highResToggle: Boolean = this.highResToggle,
    showHighResDisclaimer: Boolean = this.showHighResDisclaimer,
    modeList: List<*> = this.modeList,
    selectedStyleId: Int = this.selectedStyleId,
    selectedMode: Mode? = this.selectedMode,
    currentSaveFileType: ImageFormat = this.currentSaveFileType,
    randomPrompts: RandomPrompts = this.randomPrompts,
    modelsList: List<*> = this.modelsList,
    selectedModel: ImageModel? = this.selectedModel,
    adShown: Boolean = this.adShown,
    bannedWords: List<*> = this.bannedWords,
): UiState = UiState(
    progress, error, prompt, tagsList, negativePrompt, selectedAspectRatio, cfgStrength, steps,
    remixStrength, seed, promptError, languageCode, showFixFaceDialog, showNoFaceFoundDialog,
    showFeedbackToast, toastState, melbeRaImageBitmap, melbeRaMaskBitmap, selectedModeIndex,
    melbeRaImagePath, melbeRaMaskPath, stylesList, aspectRatioList, selectedCollectionIndex,
    highResToggle, showHighResDisclaimer, modeList, selectedStyleId, selectedMode,
    currentSaveFileType, randomPrompts, modelsList, selectedModel, adShown, bannedWords
)
