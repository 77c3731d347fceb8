package fenbetix

import com.bumptech.glide.e_2

/** The in-painting home's dialog in view (one of the dialog types) and whether the negative prompt is on. */
data class HomeViewState(
    val showErrorDialog: e_2,
    val negativePromptToggleState: Boolean,
)
