/*
 * Renders the home screen's generation form as one animated cell of a lazy grid. The cell holds a
 * prompt field, an optional negative prompt, the style and model picker, optional high-resolution,
 * aspect-ratio, guidance, steps and seed controls, an advanced-settings row and a draw button.
 * Apart from the caller-owned advancedExpanded, it keeps no state: every value it shows arrives as
 * a parameter, and every user action leaves as a HomeEvent through onEvent. The caller must
 * therefore pass updated values back before anything on screen changes. The flags in
 * uiState.evaluation decide which optional sections appear on each recomposition.
 */
package app.texttoimage.home

import a2.HomeUiState
import app.ui.systembars.AccentColor
import app.ui.systembars.customColors
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.mirator.drawai.R
import app.imagegen.ImageModel
import app.imagegen.PremiumFeatures
import app.imagegen.Style
import app.result3.ChooseSettingsElement
import app.result3.NsfwErrorHome
import app.result3.PickStyleHome
import app.ui.components.DrawButton
import app.ui.components.ExpandedDrawButton
import config.components.CfgComponent
import config.components.HighResToggleComponent
import config.components.SeedComponent
import config.components.StepsComponent
import app.ui.text.CustomText
import ui.PromptTextField

/**
 * Declared on LazyGridItemScope because animateItemPlacement exists only inside lazy grid item
 * content, and that modifier is experimental, hence the opt-in. The showNegativePrompt parameter
 * is separate from uiState.evaluation.showNegativePrompt. The latter decides whether the negative
 * prompt section exists at all. The former drives the chips, the negative field's enabled state,
 * the locked state of several controls and which draw button is used.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun LazyGridItemScope.HomeGridItemContent(
    prompt: String,
    highlightedWords: List<String>,
    onEvent: (HomeEvent) -> Unit,
    onNegativePromptClick: () -> Unit,
    activeIndex: Int,
    suggestions: List<String>,
    onPromptClick: () -> Unit,
    advancedExpanded: MutableState<Boolean>,
    onAdvancedClick: () -> Unit,
    showNegativePrompt: Boolean,
    showAdvancedSettings: Boolean,
    uiState: HomeUiState,
    style: Style,
    imageModel: ImageModel?,
    premiumFeatures: PremiumFeatures,
    isEnabledA: Boolean,
    isEnabledB: Boolean,
    isSelectedA: Boolean,
    isSelectedB: Boolean,
    negativePrompt: String,
    aspectRatios: List<AspectRatio>,
    selectedAspectRatioIndex: Int,
    guidanceScale: Float,
    steps: Float,
    seed: Long?
)

{

    /* -------------------------------------------------------
       MAIN GRID CONTENT
       ------------------------------------------------------- */
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(MaterialTheme.customColors.background)
            .padding(start = 16.dp, top = 20.dp, end = 16.dp, bottom = 16.dp)
            .animateItemPlacement()
    ) {
        /* ---------------------- PROMPT LABEL ---------------------- */
        CustomText(
            text = stringResource(R.string.enter_prompt),
            fontSize = 16.sp,
            color = MaterialTheme.customColors.textPrimary,
            modifier = Modifier.padding(start = 8.dp)

        )

        // The prompt field is controlled: each keystroke becomes HomeEvent.PromptChanged, and the
        // text only changes once the caller passes a new prompt back. Its expand button flips
        // advancedExpanded directly instead of sending an event, so whoever created that
        // MutableState owns the toggle.
        Spacer(Modifier.height(8.dp))

        /* ---------------------- PROMPT BOX ---------------------- */
        PromptTextField(
            value = prompt,
            onValueChange = { text: String -> onEvent(HomeEvent.PromptChanged(text)) },
            placeholder = stringResource(R.string.prompt_placeholder),
            highlightedWords = highlightedWords,
            minHeight = 70.dp,
            onNegativePromptBtnClick = { onNegativePromptClick() },
            selectedStyleIndex = activeIndex,
            suggestions = suggestions,
            writeSomething = true,
            isFocuesed = true,
            onClearClick = { onEvent(HomeEvent.ClearPrompt) },
            onClick = { onPromptClick() },
            onExpandClick = { advancedExpanded.value = !advancedExpanded.value },
            onSettingsClick = { onAdvancedClick() },
            showChip = showNegativePrompt,
            settingsExpanded = showAdvancedSettings,
            showSettingsButton = true
        )

        /* ---------------------- NSFW ERROR ---------------------- */
        if (showAdvancedSettings) {
            Spacer(Modifier.height(12.dp))

            NsfwErrorHome()
        }

        Spacer(Modifier.height(20.dp))

        /* ---------------------- NEGATIVE PROMPT ---------------------- */
        if (uiState.evaluation.showNegativePrompt) {
            // Inside this section, the field is editable only when the showNegativePrompt
            // parameter is true as well. Its delete button sends ClearNegativePrompt and does not
            // edit the text locally.
            Column {
                CustomText(
                    text = stringResource(R.string.negative_prompt),
                    fontSize = 16.sp,
                    modifier = Modifier.padding(start = 8.dp)
                )
                Spacer(Modifier.height(12.dp))
                PromptTextField(
                    value = negativePrompt,
                    onValueChange = { text: String -> onEvent(HomeEvent.NegativePromptChanged(text)) },
                    placeholder = stringResource(R.string.dont_include),
                    minHeight = 36.dp,
                    onDeleteClick = { onEvent(HomeEvent.ClearNegativePrompt) },
                    selectedStyleIndex = activeIndex,
                    enabled = showNegativePrompt,
                    isFocuesed = false,
                    showChip = showNegativePrompt,
                    showSettingsButton = false
                )
                Spacer(Modifier.height(20.dp))
            }
        }

        /* ---------------------- STYLE SELECTION ---------------------- */
        PickStyleHome(
            style,
            imageModel,
            { onEvent(HomeEvent.StyleClick) },
            { onEvent(HomeEvent.ModelClick) }
        )

        Spacer(Modifier.height(20.dp))

        /* ---------------------- HIGH RESOLUTION ---------------------- */
        if (uiState.evaluation.showHighResolution) {
            // When imageModel is null, isHighResModel falls back to false. The lock and premium
            // states come from separate inputs: the showNegativePrompt parameter and
            // premiumFeatures.enabled respectively.
            HighResToggleComponent(
                highResSelected = isEnabledA,
                highResAvailable = isEnabledB,
                onCheckedChange = { checked: Boolean -> onEvent(HomeEvent.HighResolutionChanged(checked)) },
                onInfoClick = { onEvent(HomeEvent.HighResolutionInfoClick) },
                isLocked = showNegativePrompt,
                isPremium = premiumFeatures.enabled,
                onUpgradeClick = { onEvent(HomeEvent.HighResolutionUpgradeClick) },
                isHighResModel = imageModel?.highResolution ?: false
            )
            Spacer(Modifier.height(20.dp))
        }

        /* ---------------------- ASPECT RATIO ---------------------- */
        if (uiState.evaluation.showAspectRatio) {
            Column {
                CustomText(
                    text = stringResource(R.string.aspect_ratio),
                    fontSize = 16.sp,
                    color = MaterialTheme.customColors.textPrimary,
                    modifier = Modifier.padding(start = 8.dp)
                )
                Spacer(Modifier.height(8.dp))
                LazyRow(horizontalArrangement = Arrangement.spacedBy(10.dp)) {
                    // aspectRatioItems fills this row's scope, receiving the list, the selected
                    // index and the same onEvent callback. Index 0 is what the dot check below
                    // treats as the default ratio.
                    aspectRatioItems(aspectRatios, selectedAspectRatioIndex, onEvent)
                }
                Spacer(Modifier.height(20.dp))
            }
        }

        /* ---------------------- GUIDANCE SCALE ---------------------- */
        if (uiState.evaluation.showGuidanceScale) {
            Column {
                // The slider value is forwarded unchanged in GuidanceScaleChanged. Exactly 0.5f is
                // the value the advanced-settings dot treats as unchanged.
                CfgComponent(
                    currentValue = guidanceScale,
                    onValueChange = { value: Float -> onEvent(HomeEvent.GuidanceScaleChanged(value)) }
                )
                Spacer(Modifier.height(20.dp))
            }
        }

        /* ---------------------- STEPS COMPONENT ---------------------- */
        if (uiState.evaluation.showSteps) {
            Column {
                // isExpanded is fixed to false here, and locking follows the showNegativePrompt
                // parameter. A tap while locked sends StepsUpgradeClick.
                StepsComponent(
                    onValueChange = { value: Float -> onEvent(HomeEvent.StepsChanged(value)) },
                    isExpanded = false,
                    currentValue = steps,
                    onLockedClick = { onEvent(HomeEvent.StepsUpgradeClick) },
                    isLocked = showNegativePrompt
                )
                Spacer(Modifier.height(20.dp))
            }
        }

        /* ---------------------- SEED COMPONENT ---------------------- */
        if (uiState.evaluation.showSeed) {
            Column {
                // The seed is nullable, so SeedChanged may carry null, and a null seed counts as
                // the default in the dot check below. The locked-click event carries the current
                // showNegativePrompt value, so its handler receives the same flag that decided the
                // lock.
                SeedComponent(
                    dialogVisible = false,
                    currentValue = seed,
                    onValueConfirmed = { value: Long? -> onEvent(HomeEvent.SeedChanged(value)) },
                    isLocked = showNegativePrompt,
                    onLockedClick = { onEvent(HomeEvent.SeedLockedClick(showNegativePrompt)) },
                    showLock = showNegativePrompt
                )
                Spacer(Modifier.height(20.dp))
            }
        }

        /* ---------------------- ADVANCED SETTINGS HEADER ---------------------- */
        Row(verticalAlignment = Alignment.CenterVertically) {
            CustomText(
                text = stringResource(R.string.advanced_settings),
                fontSize = 16.sp,
                color = MaterialTheme.customColors.textPrimary,
                modifier = Modifier.padding(start = 8.dp)
            )

            // Dot shown when any advanced setting differs from its default
            if (negativePrompt.isNotEmpty() || selectedAspectRatioIndex > 0 || seed != null || guidanceScale != 0.5f) {
                // Example: an empty negative prompt, ratio index 0, a null seed and guidanceScale
                // 0.5f leave the dot hidden. Changing only the guidance to 0.6f, or picking ratio
                // index 1, makes it appear.
                Box(
                    Modifier
                        .padding(start = 8.dp)
                        .size(8.dp)
                        .clip(CircleShape)
                        .background(AccentColor)
                )
            }
        }

        // ChooseSettingsElement only reports a tap as AdvancedSettingsClick; no setting changes
        // here.
        Spacer(Modifier.height(8.dp))

        /* ---------------------- ADVANCED SETTINGS COMPONENT ---------------------- */
        ChooseSettingsElement { onEvent(HomeEvent.AdvancedSettingsClick) }

        Spacer(Modifier.height(16.dp))

        /* ---------------------- DRAW BUTTON ---------------------- */
        if (showNegativePrompt) {
            // When the showNegativePrompt parameter is true, the expanded button is used, and
            // isSelectedA serves as both its expanded state and the payload of GenerateClick.
            // Otherwise the plain button uses isSelectedB as both its enabled state and the
            // payload of FreeGenerateClick. Both share the same full-width, 62dp, centred sizing.
            ExpandedDrawButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(62.dp)
                    .align(Alignment.CenterHorizontally),
                isExpanded = isSelectedA,
                onClick = { onEvent(HomeEvent.GenerateClick(isSelectedA)) }
            )
        } else {
            DrawButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(62.dp)
                    .align(Alignment.CenterHorizontally),
                isEnabled = isSelectedB,
                onClick = { onEvent(HomeEvent.FreeGenerateClick(isSelectedB)) }
            )
        }

        // Bottom gap inside the padded Column, added after whichever draw button was chosen.
        Spacer(Modifier.height(12.dp))
    }

}
