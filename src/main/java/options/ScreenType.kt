package options

/** The sources of the prompt generator gallery's top row. */
enum class ScreenType {
    GALLERY,
    BROWSE_ART,
    UNSPLASH,
    GOOGLE,
}
