/*
 * Draws the dialog's bottom action area: a 12dp gap, then one full-width, 48dp-tall rounded button
 * inset 24dp on each side and coloured with the theme's button container colour. Its click handler
 * is an object built from progressState, onClose and the constant 1. That object is remembered so
 * the same handler survives recomposition. The button's label comes from a shared content lambda
 * rather than being built here.
 */
package app.dialog

import app.ui.systembars.ThemeColors
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun PromptActionRowContent(
    progressState: MutableState<Float>,
    onClose: () -> Unit
) {
    Column(
        verticalArrangement = Arrangement.Top
    ) {
        Spacer(Modifier.height(12.dp))
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 24.dp),
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            val buttonShape = RoundedCornerShape(12.dp)

            val buttonColors = ButtonDefaults.buttonColors(
                containerColor = ThemeColors.colors(MaterialTheme).buttonContainer
            )

            // Keyed on both arguments, so a new handler is built only when the caller passes a
            // different state object or close callback. The constant 1 is not a key, so it never
            // triggers a rebuild.
            val onButtonClick = remember(progressState, onClose) {
                ResetAndInvokeAction(progressState, onClose, 1)
            }

            Button(
                onClick = onButtonClick,
                modifier = Modifier.fillMaxWidth().height(48.dp),
                shape = buttonShape,
                colors = buttonColors,
                content = PromptDialogSingletons.actionButtonContent
            )
        }
    }
}
