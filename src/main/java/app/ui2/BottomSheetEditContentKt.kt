/*
 * Renders the edit bottom sheet as a scrolling column whose sections and their order come from
 * layoutPattern, with each item type mapped to one block: upload card, prompt field, style/model
 * chooser, mode picker, advanced settings, or generate buttons. Every edit goes out through
 * onContentUpdate as a copy of bottomSheetState, so the caller owns the state and the sheet only
 * shows new values once they are passed back in. Two local flags open the style and model
 * sub-sheets, which are composed before the column. Generate eligibility is worked out once per
 * composition from the prompt lengths and isEnabled, and the same flag gates both the button's
 * enabled look and its click.
 */
package app.ui2

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bumptech.glide.e_2
import com.mirator.drawai.R
import app.result.ModeRegular
import app.editor.events.EditBottomSheetState
import state.PanelState
import app.result.copy
import app.imagegen.Mode
import app.imagegen.ImageModel
import app.imagegen.Style
import app.logging.LogForest
import app.logging.LogTree
import app.theme.IndicatorColor
import app.ui.components.GenerateButton
import app.ui.components.PremiumGenerateButton
import app.ui.components.RemoveAdsButton
import ui.PromptTextField
import app.ui.text.CustomText
import app.home.components.AdvancedSettingsElement
import app.result3.ChooseSettingsElement
import app.result3.DrasaRiaModePicker
import app.result3.NsfwErrorHome
import app.result3.UploadImageHomeCard
import app.tags.sheet.BottomSheetMainContent

/**
 * Holds no edit state of its own apart from the two sub-sheet flags, so every field shown comes
 * from bottomSheetState and every change goes through a callback.
 */
@Composable
public fun BottomSheetEditContent(
    isPremium: Boolean = false,
    styleList: List<Style>,
    modelsList: List<ImageModel>,
    modesList: List<Mode>,
    onGenerateClick: () -> Unit,
    onRemoveAdsClick: () -> Unit,
    onCustomizeClick: () -> Unit =  {},
    onSelectStyle: (Style?) -> Unit = {},
    onClickClose: () -> Unit,
    onSelectRemixMode: () -> Unit  ,
    onContentUpdate: (EditBottomSheetState) -> Unit,
    onUploadClick: (Int) -> Unit = {},
    isEnabled: Boolean,
    bannedWords: List<String>,
    clearPromptError: () -> Unit,
    layoutPattern: List<LayoutPatternItem>,
    bottomSheetState: EditBottomSheetState,
    values: PaddingValues = WindowInsets.statusBars.asPaddingValues(),
    tags: List<Any?> = emptyList(),
    tagsBottomSheetState: PanelState,
    onTagsClose: (Int?) -> Unit = {},
    onTagsApply: () -> Unit = {},
    onRemixModeClose: () -> Unit = {},
    onBackgroundUpdate: (Int) -> Unit = {},
    onRefreshEffect: () -> Unit = {},
    mode: e_2 = ModeRegular.instance
) {
    // While this is composed, the system back press calls onClickClose.
    BackHandler { onClickClose() }
    // These calls run again on every recomposition, and the tag is set on the shared LogForest
    // instance before logSecondary runs.
    LogForest.instance.setTag("BottomSheetContentUpdate")
    bottomSheetState.toString()
    LogTree.logSecondary()
    // state opens the style sheet and state2 opens the model sheet; both are remembered, so they
    // reset to false when this leaves composition.
    val state = remember { mutableStateOf(false) }
    val state2 = remember { mutableStateOf(false) }
    // Keyed on the style-sheet flag, so onRefreshEffect runs on the first composition and again
    // each time the style sheet opens or closes.
    LaunchedEffect(state.value) {
        onRefreshEffect()
    }
    val maxLength = if (isPremium) 700 else 500
    // Regular-user rule: the prompt must be 3 to maxLength characters, the negative prompt at most
    // maxLength, and isEnabled false; for example, a 2-character prompt fails and a 500-character
    // one passes. Only the non-premium button reads this flag, so in practice maxLength is 500
    // here.
    val canGenerate = bottomSheetState.bsPrompt.length in 3..maxLength &&
        bottomSheetState.bsNegPrompt.length <= maxLength && !isEnabled
    // The premium rule only needs a non-empty prompt and isEnabled false; it sets no length limit
    // and does not check the negative prompt.
    val canGeneratePremium = bottomSheetState.bsPrompt.isNotEmpty() && !isEnabled
    if (state.value) {
        // Picking a style stores only its id in a state copy, and the third callback passes the
        // style's id to onBackgroundUpdate; dismissing the sheet clears its flag.
        BottomSheetStyles(
            { state.value = false },
            { style: Style -> onContentUpdate(bottomSheetState.copy(selectedStyle = style.id)) },
            { onBackgroundUpdate(it.id) },
            bottomSheetState.selectedStyle,
            styleList,
            isPremium,
            { onCustomizeClick() },
            values
        )
    }
    if (state2.value) {
        // Unlike styles, the whole ImageModel object is stored, while the sheet receives only the
        // current model's id, or null if none is selected.
        BottomSheetModels(
            { state2.value = false },
            { model: ImageModel -> onContentUpdate(bottomSheetState.copy(selectedModel = model)) },
            bottomSheetState.selectedModel?.id,
            modelsList,
            isPremium,
            { onCustomizeClick() },
            values
        )
    }
    // Always composed; whether it shows depends on tagsBottomSheetState, and its third callback
    // clears the selected style through onSelectStyle(null).
    BottomSheetMainContent(
        tagsBottomSheetState,
        tags,
        { onTagsClose(it) },
        { onTagsApply() },
        { onSelectStyle(null) }
    )
    Box {
        Column(
            modifier = Modifier
                .padding(start = 28.dp, top = 8.dp, end = 28.dp, bottom = 28.dp)
                .fillMaxWidth()
                .verticalScroll(rememberScrollState()),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The list map result is discarded, so this only loops over the items: sections render
            // in layoutPattern order, duplicates render twice, and unmatched types render nothing.
            layoutPattern.map { item ->
                when (item) {
                    is UploadImageItem -> {
                        Spacer(modifier = Modifier.height(15.dp))
                        // The same remixImage goes in as both the full and cropped bitmap; upload
                        // always passes 0, and the clear control is hidden.
                        UploadImageHomeCard(
                            bitmap = bottomSheetState.remixImage,
                            croppedBitmap = bottomSheetState.remixImage,
                            onClick = { onUploadClick(0) },
                            onClear = {},
                            showClear = false,
                            imageHeight = 70
                        )
                    }
                    is PromptItem -> {
                        // Each keystroke sends a copy with the new prompt, so the field only shows
                        // the text once it returns in bottomSheetState. The tags click clears the
                        // style before calling onTagsApply.
                        PromptTextField(
                            modifier = Modifier.padding(top = 24.dp),
                            placeholder = stringResource(R.string.prompt_placeholder),
                            text = bottomSheetState.bsPrompt,
                            bannedWords = bannedWords,
                            minHeight = 70.dp,
                            onValueChange = { prompt: String -> onContentUpdate(bottomSheetState.copy(bsPrompt = prompt)) },
                            onTagsClick = {
                                onSelectStyle(null)
                                onTagsApply()
                            },
                            maxLength = if (isPremium) 700 else 500,
                            tags = tags,
                            isReadOnly = false,
                            onAddTagsClick = { onTagsApply() },
                            isPremium = isPremium,
                            isError = isEnabled,
                            isRegularMode = mode == ModeRegular.instance
                        )
                        // When isEnabled is true the field is flagged as an error, this notice
                        // appears, and both generate flags are false.
                        if (isEnabled) {
                            Spacer(modifier = Modifier.height(8.dp))
                            NsfwErrorHome(Modifier.fillMaxWidth(), true)
                        }
                    }
                    is StyleModelItem -> {
                        Spacer(modifier = Modifier.height(15.dp))
                        // The style is found by matching its id in styleList and is null if no
                        // entry matches; the two clicks set the local flags that open the
                        // sub-sheets on the next recomposition.
                        ChooseSettingsElement(
                            styleList.firstOrNull { bottomSheetState.selectedStyle == it.id },
                            bottomSheetState.selectedModel,
                            { state.value = true },
                            { state2.value = true }
                        )
                    }
                    is RemixModeItem -> {
                        Spacer(modifier = Modifier.height(12.dp))
                        // getOrNull gives a null mode when selectedModeIndex is outside modesList,
                        // so an out-of-range index does not throw.
                        DrasaRiaModePicker(
                            mode = modesList.getOrNull(bottomSheetState.selectedModeIndex),
                            onClick = { onSelectRemixMode() }
                        )
                    }
                    is AdvancedSettingsItem -> {
                        Spacer(modifier = Modifier.height(18.dp))
                        // The dot shows when a negative prompt is set or seed is above zero (a
                        // collection made without a kept seed holds none).
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            CustomText(
                                text = stringResource(R.string.advanced_settings),
                                modifier = Modifier.padding(start = 8.dp),
                                fontSize = 16.sp
                            )
                            // Indicator dot next to the title
                            if (bottomSheetState.bsNegPrompt.isNotEmpty() || (bottomSheetState.seed ?: 0L) > 0) {
                                Box(
                                    modifier = Modifier
                                        .padding(start = 8.dp)
                                        .size(8.dp)
                                        .clip(CircleShape)
                                        .background(IndicatorColor)
                                )
                            }
                        }
                        Spacer(modifier = Modifier.height(12.dp))
                        // Opening advanced settings closes this sheet first, then calls
                        // onRemixModeClose.
                        AdvancedSettingsElement {
                            onClickClose()
                            onRemixModeClose()
                        }
                    }
                    is GenerateItem -> {
                        // Premium users get the premium button with the looser rule; each button's
                        // onClick checks its flag again, so a click on a disabled button does not
                        // generate.
                        if (isPremium) {
                            PremiumGenerateButton(
                                modifier = Modifier
                                    .padding(top = 18.dp)
                                    .fillMaxWidth()
                                    .height(60.dp),
                                enabled = canGeneratePremium,
                                text = stringResource(R.string.generate),
                                onClick = { if (canGeneratePremium) onGenerateClick() }
                            )
                        } else {
                            GenerateButton(
                                modifier = Modifier
                                    .padding(top = 18.dp)
                                    .fillMaxWidth()
                                    .height(60.dp),
                                enabled = canGenerate,
                                text = stringResource(R.string.generate),
                                onClick = { if (canGenerate) onGenerateClick() }
                            )
                        }
                        // Shown only to non-premium users, and only when this layout item asks for
                        // it.
                        if (!isPremium && item.showRemoveAds) {
                            RemoveAdsButton(
                                modifier = Modifier
                                    .padding(top = 12.dp)
                                    .fillMaxWidth()
                                    .height(60.dp),
                                onClick = { onRemoveAdsClick() }
                            )
                        }
                    }
                    else -> {}
                }
            }
        }
    }
}
