package ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** A one-field text input of the settings (the seed): hint, rounded corners, a keyboard type. */
@Composable
fun promptTextField(
    hint: String,
    text: String,
    cornerRadius: Int,
    lines: Int,
    enabled: Boolean,
    keyboardType: KeyboardType,
    readOnly: Boolean,
    onTextFieldClick: () -> Unit,
    height: Dp,
    onValueChange: (String) -> Unit,
) {
    OutlinedTextField(
        value = text,
        // A number keyboard's field keeps its text when the input is not all digits.
        onValueChange = NumericInputFilter(keyboardType, text, onValueChange),
        modifier = Modifier.fillMaxWidth().heightIn(min = height).clickable { onTextFieldClick() },
        enabled = enabled,
        readOnly = readOnly,
        placeholder = { Text(hint) },
        keyboardOptions = KeyboardOptions(keyboardType = keyboardType),
        maxLines = lines,
        shape = RoundedCornerShape(cornerRadius.dp),
    )
}
