/*
 * Renders a seed label row, with an optional toggle, above a numeric text field bound to a
 * nullable seed. The field shows the seed as text, or empty text when seed is null so the
 * random-seed hint appears. Edits go back through updateSeed only when they parse as a Long.
 * Toggle state and seed value come from the caller; this composable keeps no state of its own.
 */
package config.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.result3.ToggleCircleButton
import app.ui.systembars.themeColors
import app.ui.text.CustomTexts
import com.mirator.drawai.R
import ui.promptTextField

@Composable
fun SeedComponent(
    showToggle: Boolean = false,
    toggleChecked: Boolean = false,
    onToggle: () -> Unit = {},
    seed: Long?,
    updateSeed: (Long) -> Unit,
    enabled: Boolean,
    onTextFieldClick: () -> Unit,
    readOnly: Boolean,
) {
    Column (verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        // SpaceBetween keeps the label at the start and pushes the toggle, when shown, to the
        // row's far end.
        Row (modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically) {
            CustomTexts.semiBoldText(
                modifier = Modifier.padding(start = 8.dp),
                text = stringResource(R.string.seed),
                color = MaterialTheme.themeColors.titleText,
                size = 16.sp
            )

            if (showToggle) {
                ToggleCircleButton(
                    selected = toggleChecked,
                    onClick = onToggle
                )
            }
        }
        Spacer(modifier = Modifier.height(12.dp))

        // Input that fails toLongOrNull is dropped without calling updateSeed. That includes an
        // empty field, a lone minus sign, or digits beyond Long range such as 9223372036854775808,
        // so clearing the field never resets seed to null.
        promptTextField(
            hint = stringResource(R.string.random_seed),
            text = seed?.toString().orEmpty(),
            cornerRadius = 18,
            lines = 100,
            enabled = enabled,
            keyboardType = KeyboardType.Number,
            readOnly = readOnly,
            onTextFieldClick = onTextFieldClick,
            height = 36.dp,
            onValueChange = { input ->
                input.toLongOrNull()?.let { updateSeed(it) }
            },
        )
    }
}
