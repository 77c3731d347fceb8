/*
 * Two generate buttons for the edit sheet, each driven by one enabled flag. The ordinary one hands
 * the flag to SimpleContinueButton as its active state, while the premium one builds its own card
 * around the same continue content.
 */
package app.ui.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import app.ui.systembars.PremiumButtonColor
import app.ui.systembars.themeColors

/** Generate button of the edit sheet: accent while enabled, inactive otherwise. */
@Composable
fun GenerateButton(
    modifier: Modifier = Modifier,
    enabled: Boolean,
    text: String,
    onClick: () -> Unit,
) {
    // showArrow is false so the label stands alone, as in the premium variant.
    SimpleContinueButton(
        modifier = modifier,
        isActiveState = enabled,
        showArrow = false,
        buttonText = text,
        onClick = onClick,
    )
}

/** Generate button for premium users: the premium colour while enabled. */
@Composable
fun PremiumGenerateButton(
    modifier: Modifier = Modifier,
    enabled: Boolean,
    text: String,
    onClick: () -> Unit,
) {
    // Clipping before clickable keeps the touch ripple inside the 16 dp corners. The click stays
    // attached while disabled but runs onClick only when enabled, and the returned content block
    // is invoked with the card's column scope.
    Card(
        modifier = modifier
            .clip(RoundedCornerShape(16.dp))
            .clickable { if (enabled) onClick() },
        colors = CardDefaults.cardColors(
            containerColor = if (enabled) PremiumButtonColor else MaterialTheme.themeColors.inactiveContainer
        ),
        content = {
            ContinueButtonContent(
                text = text,
                changed = 0,
                hasArrow = false,
                highlighted = enabled
            )(this)
        }
    )
}
