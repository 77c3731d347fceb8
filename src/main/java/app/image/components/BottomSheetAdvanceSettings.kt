package app.image.components

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.mirator.drawai.R
import remixsettings.ControlsState
import app.ui.components.ImageStrengthSeekbar
import config.components.renderCfgComponent
import config.components.SeedComponent
import ui.promptTextField
import androidx.compose.ui.text.input.KeyboardType
import app.ui.text.CustomTexts
import theme.colors
import timber.log.Timber
import app.result3.ToggleCircleButton

/**
 * Advanced settings sheet. Negative prompt and seed edits stay local and are written back once
 * when the sheet leaves composition, while image strength and CFG changes go straight to their
 * callbacks.
 */
@Composable
fun showAdvanceSettings(
    isPremium: Boolean = false,
    hasFixedDimensions: Boolean = true,
    imageStrength: Int,
    negativePrompt: String,
    imageStrengthChanged: (Float) -> Unit,
    cfgUpdate: (Float) -> Unit,
    onPremiumClick: () -> Unit = {},
    onClickClose: () -> Unit,
    currentCfg: Float,
    strengthMultiplier: Float = 0.5f,
    controlVisibility: ControlsState = ControlsState(false, false, false, false),
    seed: Long?,
    seedAndNegUpdate: (Long, String) -> Unit,
    mixpanelEvent: (String) -> Unit = {}
) {
    // remember has no key, so a new negativePrompt or seed passed in while the sheet is open is
    // ignored. The local copy keeps the user's edits until dispose.
    var tempNegativePrompt by remember { mutableStateOf(negativePrompt) }
    var tempSeed by remember { mutableStateOf(seed) }
    
    // Use rememberUpdatedState to ensure DisposableEffect always uses latest callback
    val currentOnUpdateSeedAndNegative = rememberUpdatedState(seedAndNegUpdate)
    
    // Save changes only when bottom sheet closes
    DisposableEffect(Unit) {
        onDispose {
            // These state reads happen at dispose time, so they carry the last edits. A null seed
            // is sent as 0L, because the callback takes a non-null Long. Every exit path commits,
            // since nothing here discards the edits.
            currentOnUpdateSeedAndNegative.value(tempSeed ?: 0L, tempNegativePrompt)
        }
    }
    
    // Back only calls onClickClose. The write-back above runs only once the caller actually
    // removes this composable.
    BackHandler(onBack = onClickClose)

    Column(
        modifier = Modifier
            .padding(start = 28.dp, top = 13.dp, end = 28.dp, bottom = 28.dp)
            .fillMaxWidth()
            .verticalScroll(rememberScrollState()),
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            CustomTexts.semiBoldText15(
                modifier = Modifier.padding(start = 8.dp),
                text = stringResource(R.string.negative_prompt),
                color2 = MaterialTheme.colors.labelText,
                fSize = 16.sp
            )
            // The toggle appears only with fixed dimensions. Its click always calls
            // onPremiumClick, whatever isPremium is.
            if (hasFixedDimensions) {
                Timber.tag("dana").d(controlVisibility.negativePrompt.toString())

                ToggleCircleButton(
                    selected = controlVisibility.negativePrompt,
                    onClick = {
                        onPremiumClick()
                        mixpanelEvent("click_export_settings_negative_prompt")
                    }
                )
            }

        }

        Spacer(modifier = Modifier.height(12.dp))
        promptTextField(
            hint = stringResource(R.string.dont_include),
            text = tempNegativePrompt,
            height = 36.dp,
            onValueChange = { tempNegativePrompt = it },
            onTextFieldClick = { if (!isPremium) onPremiumClick() },
            cornerRadius = 18,
            lines = 100,
            enabled = isPremium,
            keyboardType = KeyboardType.Text,
            readOnly = !isPremium,
        )


        //==========================================
        // Image strength
        //==========================================
        Spacer(modifier = Modifier.height(20.dp))
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            CustomTexts.semiBoldText15(
                modifier = Modifier.padding(start = 8.dp),
                text = stringResource(R.string.image_strength),
                fSize = 16.sp,
            )
            // Same rule as the negative prompt toggle: it is shown only with fixed dimensions and
            // always calls onPremiumClick.
            if (hasFixedDimensions) {
                ToggleCircleButton(
                    controlVisibility.imageStrength,
                    onClick = {
                        onPremiumClick()
                    }
                )
            }
        }
        Spacer(modifier = Modifier.height(12.dp))
        ImageStrengthSeekbar(
            value = currentCfg,
            onValueChange = imageStrengthChanged,
            enabled = true,
        )

        //==========================================
        // CFG
        //==========================================
        Spacer(Modifier.height(20.dp))
        renderCfgComponent(
            onStrengthChange =  cfgUpdate,
            showExtra = hasFixedDimensions,
            strength = strengthMultiplier,
            enabled = controlVisibility.cfg,
            onReset = {
                onPremiumClick()
                mixpanelEvent("click_cfg_scale_advance_settings")
            }
        )


        // Seed component (always shown)
        Spacer(Modifier.height(20.dp))
        SeedComponent(
            showToggle = hasFixedDimensions,
            toggleChecked = controlVisibility.seed,
            onToggle = {
                onPremiumClick()
                mixpanelEvent("click_prompt_strength_advance_settings")
            },
            seed = tempSeed,
            updateSeed = { newSeed ->
                tempSeed = newSeed
            },
            enabled = isPremium,
            onTextFieldClick = { if (!isPremium) onPremiumClick() },
            readOnly = !isPremium
        )
    }
}
