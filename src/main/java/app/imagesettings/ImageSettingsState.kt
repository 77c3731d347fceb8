package app.imagesettings

import app.imagegen.SaveImageType

/**
 * What the image-settings screen shows: the save formats (the chosen one flagged), whether new
 * pictures go to their own gallery folder and whether the user is premium.
 */
data class ImageSettingsState(
    val saveImageTypes: List<SaveImageType>,
    val isSubscribed: Boolean,
    val isGalleryFolder: Boolean,
) {
    val selectedType: SaveImageType?
        get() = saveImageTypes.firstOrNull { it.selected }

    val createNewFolder: Boolean
        get() = isGalleryFolder

    val userState: UserState
        get() = UserState(isFree = !isSubscribed)

    data class UserState(val isFree: Boolean)
}

/** What the user does on the image-settings screen. */
sealed interface ImageSettingsIntent

/** The gallery-folder switch was turned on or off. */
data class ToggleCreateNewFolder(val enabled: Boolean) : ImageSettingsIntent

/** A save format was picked. */
data class SaveImageTypeSelected(val type: SaveImageType) : ImageSettingsIntent
