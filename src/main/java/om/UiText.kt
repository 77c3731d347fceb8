package om

import androidx.compose.runtime.Composable

/**
 * Text given either as a plain string or as a string resource, read when it is shown.
 */
abstract class UiText {
    @Composable
    abstract fun asString(): String
}
