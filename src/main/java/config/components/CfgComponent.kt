/*
 * Draws a settings panel with a header row holding the cfg_scale label and, when showExtra is
 * true, a ToggleCircleButton, then a seekbar, then a row with two end labels, separated by 12dp
 * spacers. It keeps no state of its own. The caller supplies strength and receives each seekbar
 * change through onStrengthChange.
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
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.result3.ToggleCircleButton
import app.ui.components.CfgStrengthSeekbar
import app.ui.systembars.themeColors
import com.mirator.drawai.R
import app.ui.text.CustomTexts

/**
 * The enabled flag only sets the toggle's selected value and does not disable the seekbar. The
 * onReset default is NoOpAction, so a toggle shown without a handler calls nothing when clicked.
 */
@Composable
fun renderCfgComponent(
    modifier: Modifier = Modifier,
    onStrengthChange: (Float) -> Unit,
    showExtra: Boolean = false,
    strength: Float,
    enabled: Boolean = false,
    onReset: () -> Unit = NoOpAction
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The 8dp start padding lines the title up with the 8dp side padding of the bottom
            // label row.
            CustomTexts.semiBoldText(
                text = stringResource(R.string.cfg_scale),
                textColor = MaterialTheme.themeColors.textPrimary,
                textSize = 16.sp,
                modifier = Modifier.padding(start = 8.dp),
            )

            // With showExtra false, no toggle is built, so enabled and onReset have no effect.
            if (showExtra) {
                ToggleCircleButton(
                    selected = enabled,
                    onClick = { onReset() },
                )
            }
        }

        Spacer(Modifier.height(12.dp))

        // The strength value goes to the seekbar unchanged as its value.
        CfgStrengthSeekbar(
            value = strength,
            onValueChange = { onStrengthChange(it) },
        )

        Spacer(Modifier.height(12.dp))

        // SpaceBetween places better_quality at the start edge and match_prompt at the end edge,
        // with 8dp inset on each side.
        Row(
            modifier = Modifier.fillMaxWidth().padding(start = 8.dp, end = 8.dp),
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            CustomTexts.mediumText(
                text = stringResource(R.string.better_quality),
                textColor = MaterialTheme.themeColors.textSecondary,
                textSize = 14.sp
            )

            CustomTexts.mediumText(
                text = stringResource(R.string.match_prompt),
                textColor = MaterialTheme.themeColors.textSecondary,
                textSize = 14.sp
            )
        }
    }
}
