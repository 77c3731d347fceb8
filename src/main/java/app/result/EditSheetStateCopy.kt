package app.result

/** Named-argument copy of the edit sheet's state, on its copy$default; bit 1024 keeps selectedMode. */
fun app.editor.events.EditBottomSheetState.copy(
    bsPrompt: String = this.bsPrompt,
    bsNegPrompt: String = this.bsNegPrompt,
    bsStrength: Float = this.bsStrength,
    bsAspectRatioIndex: Int? = this.bsAspectRatioIndex,
    remixImage: android.graphics.Bitmap? = this.remixImage,
    cfg: Float = this.cfg,
    steps: Float = this.steps,
    seed: Long? = this.seed,
    selectedStyle: Int = this.selectedStyle,
    selectedModeIndex: Int = this.selectedModeIndex,
    selectedModel: app.imagegen.ImageModel? = this.selectedModel,
    highResToggle: Boolean = this.highResToggle,
    remixImagePath: String? = this.remixImagePath,
    fenbeTixMask: android.graphics.Bitmap? = this.fenbeTixMask,
    fenbeTixMaskPath: String? = this.fenbeTixMaskPath,
): app.editor.events.EditBottomSheetState = app.editor.events.EditBottomSheetState.`copy$default`(
    this, bsPrompt, bsNegPrompt, bsStrength, bsAspectRatioIndex, remixImage, cfg, steps, seed, selectedStyle,
    selectedModeIndex, selectedModel, highResToggle, remixImagePath, fenbeTixMask, fenbeTixMaskPath, 1024
)
