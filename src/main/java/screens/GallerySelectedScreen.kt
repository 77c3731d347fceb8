package screens

import gallery.prompt_generator.ScreenState

/** The tab chosen in the gallery's top row, as the screen draws it. */
interface GallerySelectedScreen {
    val title: String
    val showIcon: Boolean
    val iconRes: Int
    val state: ScreenState
}
