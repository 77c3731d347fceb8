/*
 * Draws a settings block with a header row, an optional circle toggle, and a rounded card holding
 * a high-resolution switch, plus an error line when the feature is unsupported. All on/off values
 * come from the caller through checked, toggled and the flag parameters; the only local state is
 * whether the disclaimer dialog is showing. Each switch change is routed by requiresConfirm,
 * confirmed and isPremium to exactly one of onSwitch, the disclaimer dialog or showPremium.
 */
package config.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.mirator.drawai.R
import app.ui.systembars.AppColors
import app.ui.systembars.appColors
import app.ui.text.regularText
import app.ui.text.semiBoldText
import app.result3.ToggleCircleButton
import app.util.highResDisclaimerDialog

@Composable
fun HighResToggleComponent(
    showToggleExtra: Boolean = false,
    toggled: Boolean = false,
    checked: Boolean = false,
    isPremium: Boolean,
    onCircleClick: () -> Unit = {},
    onSwitch: (Boolean) -> Unit = {},
    hideHighResDisclaimer: () -> Unit,
    requiresConfirm: Boolean,
    confirmed: Boolean,
    showPremium: () -> Unit,
    isSupported: Boolean
) {
    // Held with remember, so it survives recomposition but resets to false if the composable
    // leaves the composition; only the switch handler sets it to true.
    var showDialog by remember { mutableStateOf(false) }

    // The dialog stays composed while showDialog is true. Its callback clears the flag and calls
    // hideHighResDisclaimer but never calls onSwitch, so the switch keeps its old value until it
    // is tapped again.
    if (showDialog) {
        highResDisclaimerDialog {
            showDialog = false
            hideHighResDisclaimer()
        }
    }
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start, modifier = Modifier
    ) {
        // SpaceBetween pushes the circle button, when present, to the far end opposite the title.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        )
        {
            semiBoldText(
                text = stringResource(R.string.toggles),
                modifier = Modifier.padding(start = 8.dp),
                color = MaterialTheme.appColors.titleText,
                fontSize = 16.sp,

                )

            // The button only reports clicks through onCircleClick; its selected look follows
            // toggled from the caller.
            if (showToggleExtra) {
                ToggleCircleButton(
                    selected = toggled,
                    onClick = { onCircleClick() }
                )
            }
        }

        Spacer(modifier = Modifier.height(12.dp))

        // The clip comes before the background so the fill gets the 20dp rounded corners; the end
        // padding keeps the switch off the card edge.
        Row(
            modifier = Modifier
                .height(56.dp)
                .fillMaxWidth()
                .clip(RoundedCornerShape(20.dp))
                .background(MaterialTheme.appColors.cardBackground)
                .padding(end = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically
            )
            {
                Image(
                    painter = painterResource(R.drawable.hd),
                    contentDescription = "High res",
                    modifier = Modifier
                        .padding(start = 18.dp)
                        .width(22.dp)
                        .height(18.dp),
                    colorFilter = ColorFilter.tint(
                        MaterialTheme.appColors.onCard
                    )
                )
                semiBoldText(
                    text = stringResource(R.string.high_resolution),
                    modifier = Modifier.padding(start = 8.dp),
                    color = MaterialTheme.appColors.onCard,
                    fontSize = 16.sp,

                    )

            }

            // The switch is controlled: it shows checked as passed in, so a change becomes visible
            // only if the caller updates checked after onSwitch.
            Switch(
                checked = checked,
                onCheckedChange = {
                    // Premium users may have to confirm the high-res disclaimer before switching
                    if (requiresConfirm && confirmed) {
                        onSwitch(it)
                        return@Switch
                    }
                    if (isPremium) {
                        // Premium, with confirmation required but not yet given: only the dialog
                        // opens and the new value is dropped.
                        if (requiresConfirm) {
                            showDialog = true
                        } else {
                            showDialog = false
                            onSwitch(it)
                        }
                    } else {
                        // Non-premium users get showPremium instead of a change, unless the first
                        // branch already applied.
                        showPremium()
                    }

                },
                enabled = isSupported,
                colors = SwitchDefaults.colors(
                    checkedThumbColor = MaterialTheme.appColors.onAccent,
                    checkedTrackColor = MaterialTheme.appColors.accent,
                    checkedBorderColor = MaterialTheme.appColors.accent,
                    uncheckedThumbColor = MaterialTheme.appColors.onCard,
                    uncheckedTrackColor = MaterialTheme.appColors.cardBackground,
                    uncheckedBorderColor = MaterialTheme.appColors.onCard,
                    disabledUncheckedThumbColor = AppColors.disabled,
                    disabledUncheckedTrackColor = MaterialTheme.appColors.cardBackground,
                    disabledUncheckedBorderColor = AppColors.disabled
                )

            )
        }
        // Explains the disabled switch; shown exactly when isSupported is false.
        if (!isSupported) {
            regularText(
                text = stringResource(R.string.feature_not_supported_with_model),
                modifier = Modifier.padding(start = 8.dp, top = 8.dp),
                color = MaterialTheme.appColors.errorText,
                fontSize = 14.sp,

                )
        }
    }
}
