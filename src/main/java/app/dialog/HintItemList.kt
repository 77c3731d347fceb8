package app.dialog

import app.prompt.model.HintDialogModel

/**
 * The pages of a hint dialog, in the order they are shown.
 */
data class HintItemList(val items: List<HintDialogModel> = emptyList()) {
    val pages: List<HintDialogModel>
        get() = items
}

/**
 * Hint pages a home screen offers once, whether the hint dialog is to be shown, and the image
 * remix modes the remix home loaded.
 */
data class HintPageList(
    val hintPageList: List<HintDialogModel> = emptyList(),
    val showDialog: Boolean = false,
    val remixModelsData: app.remix.RemixModesModel? = null,
)
