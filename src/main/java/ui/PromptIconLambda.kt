/*
 * Draws a tappable round container holding a lightbulb icon, pinned to the vertical centre of the
 * start edge of an enclosing Box. The parent's BoxScope is captured at construction because the
 * align modifier only exists inside that scope. Each composition reads theme colours for the
 * container background and icon tint, and a tap forwards to the onClick given at construction.
 */
package ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.ui.systembars.ThemeColors
import com.mirator.drawai.R

// Idea icon at the start edge of the prompt field; a tap calls onClick.
internal class PromptIconLambda(
    private val boxScope: BoxScope,
    private val onClick: () -> Unit
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        val colors = ThemeColors.colors(MaterialTheme)

        // Entering the captured scope is what makes the outer align resolve against the parent Box
        // rather than this one.
        with(boxScope) {
            // RoundedCornerShape(100) means 100 % corners, so on 46 × 38 dp the radius is limited
            // to 19 dp and the container becomes a pill; clip comes before background and
            // clickable so both the fill and the tap ripple stay inside that shape, and
            // remember(onClick) rebuilds the wrapper only when onClick changes.
            Box(
                modifier = Modifier
                    .align(Alignment.CenterStart)            // anchored to field's start edge
                    .width(46.dp)
                    .height(38.dp)
                    .clip(RoundedCornerShape(100))
                    .background(colors.backgroundColor)
                    .clickable(onClick = remember(onClick) { { onClick() } }) // fire onClick on tap
            ) {
                // This align comes from the inner Box's own scope, centring the icon in the 46 ×
                // 38 dp container.
                Icon(
                    painter            = painterResource(R.drawable.ic_idea), // lightbulb icon resource
                    contentDescription = "",                  // decorative
                    modifier           = Modifier.align(Alignment.Center), // center the icon within the container
                    tint               = colors.iconTint
                )
            }
        }
    }
}
