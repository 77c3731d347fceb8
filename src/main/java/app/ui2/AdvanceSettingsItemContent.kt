/*
 * Renders one item of the advanced-settings list, picking its content from the runtime type of
 * mode, so each branch draws a title or spacer and then the matching control. Every branch with a
 * pin button builds that button's handler through GenerateStateEvent from the same enabled,
 * onSelect, toggles and onReset inputs plus an integer, and the six branches use each of 0 to 5
 * once. Callbacks handed to child controls are wrapped in remember, so their identity holds across
 * recompositions until a key input changes. Types matching no branch fall to the empty else and
 * draw nothing.
 */
package app.ui2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.advancedsettings.AspectRatioRowLambda
import com.mirator.drawai.R
import config.components.CfgComponent
import components.HighResToggle
import config.components.SeedComponent
import config.components.StepsComponent
import app.image.components.ConditionalInvoker
import app.image.components.StateSetter
import app.result3.AdvancePinnedItems
import app.result3.ToggleCircleButton
import app.imagegen.PremiumFeatures
import app.ui.components.ImageStrengthSeekbar
import ui.PromptTextField
import app.ui.text.semiBoldText as TitleText

// changedFlags, changedFlags2 and bitFlags are the caller's change flags, kept in the order it passes them
@Composable
fun LazyItemScope.AdvanceSettingsItemContent(
    mode: SettingType,
    promptState: MutableState<String>,
    enabled: Boolean,
    onReset: () -> Unit,
    changedFlags: Int,
    changedFlags2: Int,
    maxLength: Int,
    toggles: AdvancePinnedItems,
    onValueChange: (Float) -> Unit,
    showOptions: Boolean,
    sliderValue: Float,
    onSelect: (Any) -> Unit,
    onImageChange: (Float) -> Unit,
    imageStrengthValue: Float,
    sliderColors: PremiumFeatures,
    seedState: MutableState<Long?>,
    isLoading: Boolean,
    isAdvanced: Boolean,
    onFlagSelect: (Boolean) -> Unit,
    bitFlags: Int,
    onDismiss: () -> Unit,
    isVisible: Boolean,
    sliderPosition: Float,
    onSliderChange: (Float) -> Unit,
    options: List<String>,
    selectedOption: Int,
    onOptionSelect: (Int) -> Unit
) {
    // The is-checks are tried in order, so a mode that matched more than one listed type would
    // take the first matching branch.
    when (mode) {
        is NegativePromptSetting -> {
            // SpaceBetween pushes the title to the start edge and, when it is shown, the pin
            // button to the end edge.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                TitleText(
                    text = stringResource(R.string.negative_prompt),
                    modifier = Modifier.padding(start = 8.dp),
                    fontSize = 16.sp
                )
                // the pin button is only offered when options are shown
                if (showOptions) {
                    // The remember keys are exactly the four inputs GenerateStateEvent reads, so
                    // the handler is rebuilt only when one of them changes; the trailing 0 is the
                    // one argument that differs from the other branches' pin handlers.
                    val onPinClick = remember(enabled, onSelect, toggles, onReset) {
                        GenerateStateEvent(enabled, onSelect, toggles, onReset, 0)
                    }
                    // The button's on state comes from toggles.negativePromptOn, while a click
                    // goes through the remembered handler.
                    ToggleCircleButton(toggles.negativePromptOn, onPinClick)
                }
            }
            Spacer(Modifier.height(12.dp))
            val hint = stringResource(R.string.dont_include)
            // Edits are written straight into promptState by a StateSetter remembered per state
            // instance, and onDone goes through ConditionalInvoker with enabled and onReset rather
            // than calling onReset directly; the same enabled flag feeds both isEnable and
            // isLocked.
            PromptTextField(
                hint = hint,
                value = promptState.value,
                height = 36.dp,
                onValueChange = remember(promptState) { StateSetter(promptState as MutableState<Any?>, 6) },
                onDone = remember(enabled, onReset) { ConditionalInvoker(enabled, onReset, 6) },
                maxCharsLength = maxLength,
                borderRadius = 100,
                isEnable = enabled,
                singleLine = false,
                isLocked = enabled,
                readOnly = false
            )
        }

        is AspectRatioSetting -> {
            // Every branch after the negative prompt opens with this 20dp gap, while the negative
            // prompt branch starts directly with its title row.
            Spacer(Modifier.height(20.dp))
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                TitleText(
                    text = stringResource(R.string.aspect_ratio),
                    modifier = Modifier.padding(start = 8.dp),
                    fontSize = 16.sp
                )
                if (showOptions) {
                    val onPinClick = remember(enabled, onSelect, toggles, onReset) {
                        // Index 3 ties this pin handler to the aspect-ratio item, and its on state
                        // is read from toggles.aspectRatioOn.
                        GenerateStateEvent(enabled, onSelect, toggles, onReset, 3)
                    }
                    ToggleCircleButton(toggles.aspectRatioOn, onPinClick)
                }
            }
            Spacer(Modifier.height(12.dp))
            // The row's items come from AspectRatioRowLambda, given the selected index, the
            // caller's changedFlags, the constant 2, the option list and the selection callback.
            LazyRow(
                horizontalArrangement = Arrangement.spacedBy(10.dp),
                content = AspectRatioRowLambda(selectedOption, changedFlags, 2, options, onOptionSelect)
            )
        }

        is ToggleSetting -> {
            Spacer(Modifier.height(20.dp))
            // Wrapping onValueChange keeps the lambda given to StepsComponent the same object
            // until onValueChange itself changes.
            val onValueChangeRemembered = remember(onValueChange) {
                { value: Float -> onValueChange(value) }
            }
            val onPinClick = remember(enabled, onSelect, toggles, onReset) {
                // Index 4 distinguishes this pin handler from the image-strength slider's handler,
                // even though both read the same cfgStrengthOn flag.
                GenerateStateEvent(enabled, onSelect, toggles, onReset, 4)
            }
            // Shares `toggles.cfgStrengthOn` with the `ImageStrengthSliderSetting` branch, so
            // pinning one slider shows both as pinned.
            StepsComponent(
                onStepsChange = onValueChangeRemembered,
                showTooltip = showOptions,
                sliderValue = sliderValue,
                tooltipEnabled = toggles.cfgStrengthOn,
                onTooltipClick = onPinClick
            )
        }

        is ImageStrengthSliderSetting -> {
            Spacer(Modifier.height(20.dp))
            // Same stabilising wrapper as the steps branch, here for onImageChange.
            val onImageChangeRemembered = remember(onImageChange) {
                { value: Float -> onImageChange(value) }
            }
            val onPinClick = remember(enabled, onSelect, toggles, onReset) {
                GenerateStateEvent(enabled, onSelect, toggles, onReset, 5)
            }
            // A separate remembered wrapper lets CfgComponent receive a stable reset callback
            // keyed only on onReset.
            val onResetRemembered = remember(onReset) {
                { onReset() }
            }
            // Arguments are positional, so their order must match CfgComponent's parameter list;
            // the last one is the step-scale premium flag taken from sliderColors.
            CfgComponent(
                onImageChangeRemembered,
                showOptions,
                imageStrengthValue,
                toggles.cfgStrengthOn,
                onPinClick,
                onResetRemembered,
                enabled,
                sliderColors.isStepScalePremium
            )
        }

        is SeedSetting -> {
            Spacer(Modifier.height(20.dp))
            // Reading seedState.value during composition subscribes this item to it, so a write
            // through onSeedChange redraws the seed control; a null value is passed through as is.
            val seedValue = seedState.value
            val onPinClick = remember(enabled, onSelect, toggles, onReset) {
                GenerateStateEvent(enabled, onSelect, toggles, onReset, 1)
            }
            // The StateSetter is remembered per seedState instance, so replacing the state object
            // yields a new setter.
            val onSeedChange = remember(seedState) { StateSetter(seedState as MutableState<Any?>, 5) }
            val onLockedClick = remember(enabled, onReset) { ConditionalInvoker(enabled, onReset, 5) }
            // enabled is passed twice, in the sixth and eighth positions, and the inline lambda
            // adapts the Long callback to the setter; unlike the other callbacks here it is not
            // remembered.
            SeedComponent(
                showOptions,
                toggles.seedOn,
                onPinClick,
                seedValue,
                { seed: Long -> onSeedChange(seed) },
                enabled,
                onLockedClick,
                enabled
            )
        }

        is SliderSetting -> {
            Spacer(Modifier.height(20.dp))
            // Each of the three callbacks gets its own remembered wrapper keyed on the callback it
            // forwards to.
            val onFlagSelectRemembered = remember(onFlagSelect) {
                { checked: Boolean -> onFlagSelect(checked) }
            }
            val onDismissRemembered = remember(onDismiss) {
                { onDismiss() }
            }
            val onResetRemembered = remember(onReset) {
                { onReset() }
            }
            // `isLocked` comes from `enabled`, while `isUnlocked` comes from
            // `sliderColors.isHdrPremium`, so the two flags are independent inputs.
            HighResToggle(
                isLoading = isLoading,
                isAdvanced = isAdvanced,
                onCheckedChange = onFlagSelectRemembered,
                onDismiss = onDismissRemembered,
                isLocked = enabled,
                isUnlocked = sliderColors.isHdrPremium,
                onLockedClick = onResetRemembered,
                isVisible = isVisible
            )
        }

        is ImageStrengthSetting -> {
            // Same layout as the negative prompt and aspect ratio branches: gap, title row with
            // optional pin, gap, then the control.
            Spacer(Modifier.height(20.dp))
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                TitleText(
                    text = stringResource(R.string.image_strength),
                    modifier = Modifier.padding(start = 8.dp),
                    fontSize = 16.sp
                )
                if (showOptions) {
                    val onPinClick = remember(enabled, onSelect, toggles, onReset) {
                        // Index 2 ties this pin handler to toggles.imageStrengthOn, which is
                        // separate from the cfgStrengthOn flag the two slider branches share.
                        GenerateStateEvent(enabled, onSelect, toggles, onReset, 2)
                    }
                    ToggleCircleButton(toggles.imageStrengthOn, onPinClick)
                }
            }
            Spacer(Modifier.height(12.dp))
            // The seekbar reads sliderPosition and the remembered onSliderChange wrapper, and its
            // trailing argument is fixed to true.
            ImageStrengthSeekbar(
                sliderPosition,
                remember(onSliderChange) {
                    { value: Float -> onSliderChange(value) }
                },
                true
            )
        }

        else -> {
        }
    }
}
