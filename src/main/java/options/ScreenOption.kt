package options

import gallery.prompt_generator.ScreenState
import screens.GallerySelectedScreen

/**
 * A tab of the gallery's top row: the source it opens, its title, and the icon shown after the
 * title when it has one.
 */
data class ScreenOption(
    val screenType: ScreenType = ScreenType.GALLERY,
    val screenName: String = "",
    val hasDropdown: Boolean = false,
    override val iconRes: Int = 0,
) : GallerySelectedScreen {
    override val title: String get() = screenName

    override val showIcon: Boolean get() = hasDropdown

    override val state: ScreenState
        get() = when (screenType) {
            ScreenType.GALLERY -> ScreenState.PropertyVault
            ScreenType.BROWSE_ART -> ScreenState.Deviant
            ScreenType.UNSPLASH -> ScreenState.UnSplash
            ScreenType.GOOGLE -> ScreenState.Google
        }
}
