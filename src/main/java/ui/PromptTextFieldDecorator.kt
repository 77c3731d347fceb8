/*
 * Decorates a text field with a single full-width row, vertically centred and aligned to the
 * start, in which an optional hint is drawn before the field's own content. The hint is shown only
 * while the input is empty and the hintVisible flag is false; setting the flag true hides it even
 * for empty input. The field itself is drawn on every recomposition.
 */
package ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.systembars.ThemeColors
import app.ui.text.CustomTexts

@Composable
fun PromptTextFieldDecorator(inputValue:String, hintVisible:  MutableState<Boolean>, hint:String, innerTextField: @Composable () -> Unit ){

    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {

        // Example: empty input with the flag false shows the hint; typing one character or setting
        // the flag true removes it, leaving the field alone at the row's start.
        if (inputValue.isEmpty() && !hintVisible.value) {
            // The 3 dp end padding keeps the hint from touching the field drawn right after it in
            // the same row.
            CustomTexts.mediumText(
                modifier = Modifier.padding(end = 3.dp),
                text = hint,
                color = ThemeColors.colors(MaterialTheme).textHint,
                fontSize = 15.sp,
            )
        }

        innerTextField() // Render the core text field
    }
}
