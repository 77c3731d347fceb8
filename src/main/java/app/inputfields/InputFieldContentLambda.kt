/*
 * Builds a composable decoration lambda for a text field that lays out a full-width row, shows the
 * hint only while the text is empty and the field is unfocused, then places the field itself.
 */
package app.inputfields

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.sp
import app.ui.systembars.themeColors
import app.ui.text.semiBoldText

fun InputFieldContentLambda(
    text: String,
    isFocused: MutableState<Boolean>,
    hint: String
): @Composable (innerTextField: @Composable () -> Unit) -> Unit = { innerTextField ->
    Row(modifier = Modifier.fillMaxWidth()) {
        // `text` is captured when the lambda is built, so the caller must rebuild it for the hint
        // to react to text changes; `isFocused` is read inside, so focus changes take effect
        // directly.
        if (text.isEmpty() && !isFocused.value) {
            semiBoldText(
                fontSize = 16.sp,
                text = hint,
                color = MaterialTheme.themeColors.hintText
            )
        }
        // This is called on every pass, even with the hint shown.
        innerTextField()
    }
}
