/*
 * Shows a scrollable advanced-settings sheet with a negative prompt field, a CFG control and a
 * seed control. The prompt text and the seed are edited in local state and handed to
 * seedAndPromptUpdate only once, when the sheet leaves composition. The on/off flags are not held
 * locally: each toggle builds a new AdvanceOptions and passes it to onSeedChange. When
 * isNegativeEnabled is false, toggles and field taps call onToggleNegative instead, and the inputs
 * stay read-only.
 */
package app.ui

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
import advanced.AdvanceOptions
import app.result3.ToggleCircleButton
import app.ui.text.CustomTexts
import config.components.CfgComponent
import config.components.SeedComponent
import ui.PromptTextField
import com.mirator.drawai.R

@Composable
fun BottomSheetAdvanceSettings(
    isNegativeEnabled: Boolean = false,
    showPromptOptions: Boolean = true,
    maxLength: Int,
    negativePrompt: String,
    seedAndPromptUpdate: (Long?, String) -> Unit,
    onSeedChanged: (Float) -> Unit = {},
    onToggleNegative: () -> Unit = {},
    onClickClose: () -> Unit,
    fraction: Float = 0.5f,
    advanceOptions: AdvanceOptions = AdvanceOptions(
        false, false, false
    ),
    seed: Long?,
    onSeedChange: (AdvanceOptions) -> Unit = {},
) {

    BackHandler {
        onClickClose()
    }

    // Seeded from negativePrompt only on first composition; with no remember key, a later
    // negativePrompt from the caller does not overwrite what the user typed.
    var negativePromptSlt by remember {
        mutableStateOf(negativePrompt)
    }

    // Same for seed; a null seed stays null and is passed on as null at dispose.
    var seedState by remember { mutableStateOf(seed) }

    // The effect below is keyed on Unit, so without this it would call the first
    // seedAndPromptUpdate lambda instead of the latest.
    val currentSeedAndPromptUpdate by rememberUpdatedState(seedAndPromptUpdate)

    // Hands the edited seed and negative prompt back when the sheet leaves composition
    DisposableEffect(Unit) {
        onDispose {
            // Reads both states at dispose time, so the final edits are reported.
            currentSeedAndPromptUpdate(seedState, negativePromptSlt)
        }
    }


    Column(
        modifier = Modifier
            .padding(top = 13.dp, bottom = 28.dp, start = 28.dp, end = 28.dp)
            .fillMaxWidth()
            .verticalScroll(rememberScrollState()),

        horizontalAlignment = Alignment.Start
    ) {
        // NegativePrompt Section
        Spacer(modifier = Modifier.height(25.dp))
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {

            CustomTexts.semiBoldText(
                modifier = Modifier.padding(start = 8.dp),
                text = stringResource(R.string.negative_prompt),
                fontSize = 16.sp
            )

            if (showPromptOptions)
                // The constructor order is negative prompt, seed, cfg, and only the first flag is
                // flipped: (true, false, true) becomes (false, false, true). The button reflects
                // the change only after the caller passes the new options back in.
                ToggleCircleButton(
                    selected = advanceOptions.negativePrompt,
                    onClick = {
                        if (isNegativeEnabled) onSeedChange(
                            AdvanceOptions(!advanceOptions.negativePrompt, advanceOptions.seed, advanceOptions.cfg)
                        ) else onToggleNegative()
                    }
                )
        }

        Spacer(modifier = Modifier.height(12.dp))
        // Typing changes only negativePromptSlt, and the caller sees it at dispose; while locked,
        // a tap calls onToggleNegative.
        PromptTextField(
            label = stringResource(R.string.dont_include),
            value = negativePromptSlt,
            height = 36.dp,
            onValueChange = {
                negativePromptSlt = it
            },
            onLockedClick = {
                if (!isNegativeEnabled) onToggleNegative()
            },
            maxLength = maxLength,
            maxLines = 100,
            unlocked = isNegativeEnabled,
            singleLine = false,
            editable = isNegativeEnabled,
        )

        // The CFG value comes from fraction and changes go out through onSeedChanged; its toggle
        // flips only the cfg flag.
        Spacer(modifier = Modifier.height(20.dp))
        // CFG Section
        CfgComponent(
            onValueChange = {
                onSeedChanged(it)
            },
            visible = showPromptOptions,
            value = fraction,
            enabled = advanceOptions.cfg,
            onCheckedChange = {
                if (isNegativeEnabled) onSeedChange(
                    AdvanceOptions(advanceOptions.negativePrompt, advanceOptions.seed, !advanceOptions.cfg)
                ) else onToggleNegative()
            },
        )

        Spacer(modifier = Modifier.height(20.dp))

        // Seed edits update only seedState; the toggle flips only the seed flag.
        SeedComponent(
            showToggle = showPromptOptions,
            toggleChecked = advanceOptions.seed,
            onToggle = {
                if (isNegativeEnabled) onSeedChange(
                    AdvanceOptions(advanceOptions.negativePrompt, !advanceOptions.seed, advanceOptions.cfg)
                ) else onToggleNegative()
            },
            seed = seedState,
            updateSeed = {
                seedState = it
            },
            enabled = isNegativeEnabled,
            onTextFieldClick = {
                if (!isNegativeEnabled) onToggleNegative()
            },
            readOnly = !isNegativeEnabled,
        )
    }
}
