package gallery.prompt_generator

/** Which content the prompt generator gallery shows below its tabs. */
enum class ScreenState {
    PropertyVault,
    Deviant,
    UnSplash,
    Google,
}
