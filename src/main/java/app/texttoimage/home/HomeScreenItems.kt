/*
 * Builds the text-to-image home as lazy-grid items, plus the advanced settings sheet, and turns
 * every tap and edit into a HomeAction passed to onEventTrigger. Neither part holds state of its
 * own, so each shows only the values handed in. The actions go on to
 * SingleSharedViewModel.onHomeEvent, which writes fields to the shared generation state and
 * forwards sheet toggles, generate clicks and dialogs to the home view model. Pin toggles send
 * back a whole copied HomeUiState, and the new pins show only once the caller recomposes with that
 * state.
 */
package app.texttoimage.home

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.imagegen.AspectRatio
import app.imagegen.ImageModel
import app.imagegen.Inspirations
import app.imagegen.PremiumFeatures
import app.imagegen.Style
import app.result3.ChooseSettingsElement
import app.result3.InspirationItem
import app.ui.components.SimpleContinueButton
import com.mirator.drawai.R
import config.components.SeedComponent
import config.components.StepsComponent
import config.components.renderCfgComponent
import core.HomeUiState
import dialogstate.ShowInspirationDialog
import ui.PromptTextFieldV3

/**
 * The home grid: the prompt, the style and model picks, advanced settings and generate across both
 * columns, then the inspirations, two a row.
 */
fun LazyGridScope.homeScreenItems(
    inspirations: List<Inspirations>,
    prompt: String,
    bannedWords: List<String>,
    onEventTrigger: (HomeAction) -> Unit,
    openTagsBottomSheet: () -> Unit,
    maxPromptLength: Int,
    selectedTagsList: List<String>,
    onModelClick: () -> Unit,
    onDrataNiaClick: () -> Unit,
    onRandomPromptGeneratorClick: () -> Unit,
    isPremium: Boolean,
    isLoading: Boolean,
    advancedSettingsState: HomeUiState,
    style: Style?,
    imageModel: ImageModel?,
    premiumFeatures: PremiumFeatures,
    showHint: Boolean,
    isLocked: Boolean,
    isClearEnabled: Boolean,
    isGenerateEnabled: Boolean,
    negativePrompt: String,
    aspectRatioList: List<AspectRatio>,
    count: Int,
    cfgStrength: Float,
    steps: Float,
    seed: Long?,
) {
    // This is a full-width item: maxLineSpan makes the prompt block fill a whole grid row,
    // whatever the column count.
    item(span = { GridItemSpan(maxLineSpan) }) {
        Column(Modifier.padding(horizontal = 16.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
            // showError checks the prompt against each banned word, ignoring case and skipping
            // empty entries, since every string contains the empty one. With bannedWords ["",
            // "Cat"] and prompt "a black cat" it is true through "Cat". Editing is off while
            // isLoading.
            PromptTextFieldV3(
                hint = stringResource(R.string.prompt_placeholder),
                text = prompt,
                bannedWords = bannedWords,
                onTextChange = { onEventTrigger(HomeEvent.PromptChanged(it)) },
                onSubmit = openTagsBottomSheet,
                maxLines = maxPromptLength,
                isEnabled = !isLoading,
                selectedTags = selectedTagsList,
                showSpecificTags = true,
                onGenerateClick = onRandomPromptGeneratorClick,
                onClearTagsClick = { onEventTrigger(HomeEvent.ClearPrompt) },
                onHistoryClick = onDrataNiaClick,
                onAdditionalClick = { onEventTrigger(HomeEvent.OpenPromptGenerator) },
                isSuggestionVisible = true,
                showError = bannedWords.any { it.isNotEmpty() && prompt.contains(it, ignoreCase = true) },
            )
            Row(horizontalArrangement = Arrangement.spacedBy(16.dp)) {
                Text(
                    style?.name ?: stringResource(R.string.select_style),
                    Modifier.clickable { onEventTrigger(HomeEvent.StyleClick) },
                )
                Text(
                    imageModel?.name ?: stringResource(R.string.select_model),
                    Modifier.clickable {
                        // onModelClick runs before ModelClick is sent, so the caller's own step
                        // comes first; then onHomeEvent opens the models sheet.
                        onModelClick()
                        onEventTrigger(HomeEvent.ModelClick)
                    },
                )
            }
            ChooseSettingsElement { onEventTrigger(HomeEvent.AdvancedSettingsClick) }
            // Premium users send GenerateClick, which onHomeEvent turns into GenerateImage(false),
            // with no ad. Others send FreeGenerateClick, which becomes GenerateImage(true) and
            // asks for an ad first. The button's active state follows isGenerateEnabled.
            SimpleContinueButton(
                Modifier.fillMaxWidth().height(62.dp),
                isActiveState = isGenerateEnabled,
                onClick = {
                    onEventTrigger(if (isPremium) HomeEvent.GenerateClick(true) else HomeEvent.FreeGenerateClick(true))
                },
            )
        }
    }
    // The inspirations header takes a full row of its own before the picture items.
    item(span = { GridItemSpan(maxLineSpan) }) {
        with(InspirationHeaderComposable.INSTANCE) { Composable() }
    }
    // Each inspiration takes one grid cell with the default span. Selecting one sends
    // ShowInspirationDialog with its index, and onHomeEvent hands that to the home view model
    // unchanged.
    itemsIndexed(inspirations) { index, inspiration ->
        InspirationItem(
            thumbnail = inspiration.thumbnail,
            title = inspiration.prompt,
            index = index,
            onSelect = { onEventTrigger(ShowDialog(ShowInspirationDialog(index))) },
        )
    }
}

/**
 * The advanced settings sheet: negative prompt, aspect ratio, guidance, steps and seed. A pin kept
 * on a field keeps its value for the next generation; locked fields need premium.
 */
@Composable
fun AdvancedSettingsContent(
    advancedSettingsState: HomeUiState,
    imageModel: ImageModel?,
    isPremium: Boolean,
    count: Int,
    maxPromptLength: Int,
    negativePrompt: String,
    onEventTrigger: (HomeAction) -> Unit,
    cfgStrength: Float,
    steps: Float,
    seed: Long?,
    aspectRatioList: List<AspectRatio>,
    showHint: Boolean,
    isLocked: Boolean,
    premiumFeatures: PremiumFeatures,
) {
    // pins is read once per composition. pin copies the current HomeUiState with the new pinned
    // items and sends it as UpdateAdvancedSettingsState, so each toggle flips the value seen in
    // this composition and leaves the other pins as they were.
    val pins = advancedSettingsState.pinnedItems
    fun pin(pinned: core.PinnedItems) =
        onEventTrigger(UpdateAdvancedSettingsState(advancedSettingsState.copy(pinnedItems = pinned)))
    Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
        Text(stringResource(R.string.negative_prompt))
        // Editing the negative prompt is enabled only for premium users.
        PromptTextFieldV3(
            hint = stringResource(R.string.dont_include),
            text = negativePrompt,
            onTextChange = { onEventTrigger(HomeEvent.NegativePromptChanged(it)) },
            maxLines = maxPromptLength,
            isEnabled = isPremium,
        )
        Text(stringResource(R.string.aspect_ratio))
        Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
            // Each ratio sends its index. onHomeEvent sets it for index 0 or for premium users,
            // and opens the paywall for any other index when the user is not premium.
            aspectRatioList.forEachIndexed { index, ratio ->
                Text(ratio.aspectRatio, Modifier.clickable { onEventTrigger(SelectAspectRatio(index)) })
            }
        }
        // The guidance slider is enabled only while the guidance pin is on; its reset action
        // toggles that pin rather than the strength value.
        renderCfgComponent(
            onStrengthChange = { onEventTrigger(HomeEvent.GuidanceScaleChanged(it)) },
            showExtra = true,
            strength = cfgStrength,
            enabled = pins.isCfgPinned,
            onReset = { pin(pins.copy(isCfgPinned = !pins.isCfgPinned)) },
        )
        // The steps slider is disabled only when isLocked and premiumFeatures.isStepScalePremium
        // are both true; with isLocked false it stays movable.
        StepsComponent(
            onStepsChange = { onEventTrigger(HomeEvent.StepsChanged(it)) },
            sliderValue = steps,
            sliderEnabled = !(isLocked && premiumFeatures.isStepScalePremium),
        )
        // The seed toggle flips the seed pin through pin. Seed edits, null included, go out as
        // SeedChanged, and onHomeEvent stores them with setSeed.
        SeedComponent(
            showToggle = true,
            toggleChecked = pins.isSeedPinned,
            onToggle = { pin(pins.copy(isSeedPinned = !pins.isSeedPinned)) },
            seed = seed,
            updateSeed = { onEventTrigger(HomeEvent.SeedChanged(it)) },
            enabled = true,
            onTextFieldClick = {},
            readOnly = false,
        )
        // ResetAdvancedSettings.INSTANCE matches no branch of onHomeEvent, so it reaches the home
        // view model's onEvent as it is.
        Text(
            stringResource(R.string.reset),
            Modifier.clickable { onEventTrigger(ResetAdvancedSettings.INSTANCE) },
        )
    }
}
