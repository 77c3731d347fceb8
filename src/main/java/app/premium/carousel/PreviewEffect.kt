package app.premium.carousel

import androidx.compose.runtime.Composable

/** Composable parts of the paywall sheet. */
object PreviewEffect {
    /** The paywall fills the screen and has its own close button, so its drag handle draws nothing. */
    val dragHandle: @Composable () -> Unit = {}
}
