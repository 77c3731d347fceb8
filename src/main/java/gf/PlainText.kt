package gf

import androidx.compose.runtime.Composable
import om.UiText

/** Text given as a plain string. */
data class PlainText(val value: String) : UiText() {
    @Composable
    override fun asString(): String = value
}
