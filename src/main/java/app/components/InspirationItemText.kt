package app.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.TextUnit
import app.ui.text.boldText

/** The bold title over a home screen's inspirations. */
@Composable
fun InspirationItemText(modifier: Modifier = Modifier, text: String, fontSize: TextUnit) {
    boldText(modifier = modifier, text = text, fontSize = fontSize)
}
