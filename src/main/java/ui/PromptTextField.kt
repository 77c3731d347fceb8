/*
 * Renders a rounded prompt input card around a BasicTextField whose text the caller owns: the
 * current value comes in as text, and every edit goes back out through onTextChange. Three pieces
 * of local state decide what is drawn. isFocused mirrors the field's focus, isPressed records that
 * the user has engaged with the field, and the caller's text and selectedTags lists complete the
 * picture. Together they choose between two rows that never show at once: a bottom bar with the
 * tag chip, limit warning, counter and clear actions while engaged, and an idle row with the
 * generate and history icons. When the keyboard hides, focus is cleared, which returns the card
 * toward the idle layout.
 */
@file:Suppress("DEPRECATION", "DEPRECATION_ERROR")

package ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.isImeVisible
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.ripple.LocalRippleTheme
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.focus.onFocusEvent
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.text.filter.BannedWordsVisualTransformation
import app.ui.systembars.AppColors
import app.ui.systembars.themeColors
import app.ui.text.CustomText
import com.bumptech.glide.f_2
import com.mirator.drawai.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@OptIn(ExperimentalFoundationApi::class, ExperimentalLayoutApi::class, ExperimentalComposeUiApi::class)
@Composable
fun PromptTextFieldV3(
    modifier: Modifier = Modifier,
    hint: String = "Placeholder",
    text: String = "",
    bannedWords: List<String> = emptyList(),
    spacing: Dp = 20.dp,
    onTextChange: (String) -> Unit = {},
    onFocus: () -> Unit = {},
    onSubmit: () -> Unit = {},
    maxLines: Int = 700,
    maxHeight: Int = 300,
    isEnabled: Boolean = true,
    selectedTags: List<String> = emptyList(),
    isSuggestionVisible: Boolean = false,
    opensFromHistory: Boolean = true,
    keyboardType: KeyboardType = KeyboardType.Text,
    onGenerateClick: () -> Unit = {},
    onClearTagsClick: () -> Unit = {},
    onHistoryClick: () -> Unit = {},
    onAdditionalClick: () -> Unit = {},
    hideCounter: Boolean = false,
    showError: Boolean = false,
    showSpecificTags: Boolean = false,
    showInCentre: Boolean = true,
    showGalleryIcon: Boolean = false
) {
    // Built from bannedWords on every recomposition, but handed to the field only while showError
    // is true; otherwise the text is shown untransformed.
    val visualTransformation = BannedWordsVisualTransformation(bannedWords)
    // Written only through onFocusChanged on the text field. It drives hint visibility, the bottom
    // padding and which row appears.
    val isFocused = remember { mutableStateOf(false) }
    val isExpanded = remember { mutableStateOf(false) }
    // Attached to the Box that wraps the field, so a bring-into-view request scrolls the whole
    // field area, including the overlaid bottom bar, into view.
    val bringIntoViewRequester = remember { BringIntoViewRequester() }
    val coroutineScope = rememberCoroutineScope()
    val extraBringIntoViewRequester = remember { BringIntoViewRequester() }
    val keyboardController = LocalSoftwareKeyboardController.current
    val focusRequester = remember { FocusRequester() }
    val focusManager = LocalFocusManager.current
    // Reading the IME insets here makes the effect below restart whenever the keyboard appears or
    // disappears.
    val isKeyboardVisible = WindowInsets.isImeVisible
    LaunchedEffect(isKeyboardVisible) {
        // Covers the keyboard being dismissed by some path other than the Done action. Clearing
        // focus flips isFocused to false, so the hint and the idle layout can come back.
        if (!isKeyboardVisible) {
            focusManager.clearFocus()
        }
    }
    // Shared with BasicTextField so that presses on the field itself can be observed here.
    val interactionSource = remember { MutableInteractionSource() }
    // Set once the user interacts with the field; controls the bottom action bar
    val isPressed = remember { mutableStateOf(false) }
    // The flow comes from a remembered source, so the effect key stays stable and a single
    // collector runs for the life of the composition.
    val interactions = interactionSource.interactions
    LaunchedEffect(interactions) {
        // Only Press events are handled. Release and cancel events are ignored, so isPressed is
        // never reset here; onDone, the clear buttons and the effect below do that.
        interactionSource.interactions.collect { interaction ->
            if (interaction is PressInteraction.Press) {
                isPressed.value = true
            }
        }
    }
    // Recomputes isPressed whenever focus or the tag list changes. Text is read but is not a key,
    // so typing alone does not rerun this. Example: focus is lost with text "cat" and no tags, so
    // the result is true and the bar stays; focus is lost with empty text and no tags, so the
    // result is false and the idle row can return.
    LaunchedEffect(isFocused.value, selectedTags) {
        setStateValue(isPressed, isFocused.value || text.isNotEmpty() || selectedTags.isNotEmpty())
    }
    val borderWidth = 1.6.dp
    // Border and background use the same 20 dp rounded shape, so the fill stays inside the stroke.
    val borderColor = if (showError) AppColors.error700 else MaterialTheme.themeColors.BorderColor
    // remember(onFocus) keeps one click lambda across recompositions until the caller passes a
    // different onFocus.
    val borderModifier = f_2.clickableWithoutRipple(
        modifier
            .border(BorderStroke(borderWidth, borderColor), RoundedCornerShape(20.dp))
            .background(MaterialTheme.themeColors.Surface, RoundedCornerShape(20.dp)),
        remember(onFocus) { { onFocus() } }
    )
    Column(
        modifier = borderModifier,
        verticalArrangement = Arrangement.Top
    ) {
        // A Box lets the bottom bar overlay the field at BottomCenter, while the field's bottom
        // padding keeps text from running under it.
        Box(
            modifier = Modifier.fillMaxWidth()
                .bringIntoViewRequester(bringIntoViewRequester)
        ) {
            // heightIn is applied before padding, so maxHeight caps the field including its
            // padding. The bottom padding condition groups as (unfocused and empty and no tags) or
            // not pressed. In either case it is 20 dp; otherwise it is spacing. With the default
            // spacing of 20 dp, the value only differs when the caller passes another spacing.
            BasicTextField(
                modifier = Modifier.align(Alignment.TopCenter)
                    .heightIn(max = maxHeight.dp)
                    .padding(
                        start = 16.dp,
                        top = 16.dp,
                        end = 50.dp,
                        bottom = if(isFocused.value.not() && text.isNotEmpty().not() && selectedTags.isEmpty() || !isPressed.value) 20.dp else spacing
                    )
                    .onFocusEvent{ state ->
                        if (state.isFocused) {
                            // Each focused event launches a new coroutine. Each one waits 300 ms
                            // and then asks the enclosing scrollable parents to bring the Box into
                            // view.
                            coroutineScope.launch {
                                delay(300L)
                                bringIntoViewRequester.bringIntoView()
                            }
                        }
                    }
                    .focusRequester(focusRequester)
                    .onFocusChanged { state ->
                        setStateValue(isFocused, state.isFocused)
                    },
                value = text,
                enabled = isEnabled,
                textStyle = TextStyle(
                    color = MaterialTheme.themeColors.PrimaryText,
                    fontSize = 15.sp,
                    lineHeight = 17.5.sp
                ),
                keyboardOptions = KeyboardOptions(
                    keyboardType = keyboardType,
                    imeAction = ImeAction.Done
                ),
                keyboardActions = KeyboardActions(
                    onDone = {
                        keyboardController?.hide()
                        focusManager.clearFocus()
                        if (text.isEmpty()) {
                            // When Done is pressed on empty text, the card drops back to idle;
                            // with text present, isPressed stays true and the bar remains visible.
                            isPressed.value = false
                        }
                    }
                ),
                visualTransformation = if (showError) visualTransformation else VisualTransformation.None,
                interactionSource = interactionSource,
                cursorBrush = Brush.verticalGradient(
                    0.35f to MaterialTheme.themeColors.CursorColor,
                    0.9f to MaterialTheme.themeColors.CursorColor
                ),
                decorationBox = { innerTextField ->
                    if (text.isEmpty() && !isFocused.value) {
                        // The hint shows only when the text is empty and the field is unfocused,
                        // so it disappears as soon as the field gains focus. innerTextField is
                        // still drawn in every case, which keeps the cursor and the field's
                        // measurement intact.
                        Text(
                            hint,
                            fontWeight = FontWeight.W500,
                            fontSize = 17.5.sp,
                            color = MaterialTheme.themeColors.TertiaryText
                        )
                    }
                    innerTextField()
                },
                onValueChange = remember(keyboardType, onTextChange, text) {
                    { newText: String ->
                        if (keyboardType == KeyboardType.Number) {
                            // In number mode, non-digits are stripped before the caller sees the
                            // value. Example: a typed "12a3" is reported as "123".
                            onTextChange(newText.filter { it.isDigit() })
                        } else {
                            onTextChange(newText)
                        }
                    }
                }
            )
            // Bottom bar with tag, character-limit and clear actions
            if ((isFocused.value || text.isNotEmpty() || selectedTags.isNotEmpty()) && isPressed.value) {
                // The bar is a full-width row that puts the tag chip and warning on the left and
                // the counter or clear actions on the right, 13 dp above the bottom edge.
                Row(
                    modifier = Modifier.fillMaxWidth()
                        .align(Alignment.BottomCenter)
                        .padding(bottom = 13.dp),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.SpaceBetween
                ) {
                    Row(
                        verticalAlignment = Alignment.CenterVertically,
                        modifier = Modifier.padding(start = 12.dp)
                    ) {
                        // The chip calls onSubmit and then clears focus. Its icon switches to the
                        // selected variant when tags exist.
                        if (showSpecificTags && (text.isNotEmpty() || selectedTags.isNotEmpty() || isFocused.value)) {
                            Row(
                                horizontalArrangement = Arrangement.Center,
                                verticalAlignment = Alignment.CenterVertically,
                                modifier = Modifier
                                    .height(38.dp)
                                    .clip(RoundedCornerShape(100))
                                    .background(MaterialTheme.themeColors.OutlinedButtonBG)
                                    .clickable {
                                        onSubmit()
                                        focusManager.clearFocus()
                                    }
                                    .padding(horizontal = 14.dp)
                            ) {
                                Icon(
                                    painter = painterResource(id = if (selectedTags.isNotEmpty()) R.drawable.ic_selected_tags else R.drawable.ic_tag),
                                    contentDescription = "Tag",
                                    tint = MaterialTheme.themeColors.Container10,
                                    modifier = Modifier
                                )
                                if (selectedTags.isNotEmpty()) {
                                    Spacer(modifier = Modifier.width(6.dp))
                                    // Shows the tag count. Example: three selected tags display
                                    // "3" beside the icon.
                                    CustomText(
                                        text = selectedTags.size.toString(),
                                        color = MaterialTheme.themeColors.Container10,
                                        fontSize = 14.sp
                                    )
                                }
                            }
                        }
                        // maxLines is compared with the character count, not with a line count.
                        // Example: with maxLines 700 and 701 characters, this warning appears
                        // while focused, and the counter below turns the nsfw color.
                        if (isFocused.value && text.length > maxLines && !hideCounter) {
                            Image(
                                painter = painterResource(id = R.drawable.error_icon),
                                contentDescription = "Error Prompt",
                                modifier = Modifier
                                    .padding(horizontal = 8.dp)
                                    .size(15.dp)
                            )

                            CustomText(
                                text = stringResource(id = R.string.character_limit_reached),
                                color = AppColors.nsfw,
                                fontSize = 12.sp
                            )
                        }
                    }
                    when {
                        // The when picks at most one right-side action. Text takes priority over
                        // Clear Tags, and when text is empty and there are no tags, the right side
                        // stays blank.
                        text.length > 0 -> {
                            Row(
                                modifier = Modifier
                                    .padding(end = 12.dp),
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                if (!hideCounter) {
                                    // Renders as length over limit. Example: "701/700".
                                    CustomText(
                                        text = "${text.length}/$maxLines",
                                        color = if (text.length > maxLines) AppColors.nsfw else MaterialTheme.themeColors.TertiaryText,
                                        fontSize = 12.sp
                                    )
                                }
                                Image(
                                    painter = painterResource(id = R.drawable.ic_cross),
                                    contentDescription = "Clear Prompt",
                                    modifier = Modifier
                                        .padding(start = 12.dp)
                                        .height(24.dp)
                                        .background(
                                            shape = CircleShape,
                                            color = MaterialTheme.themeColors.ClearTextButtonBG
                                        )
                                        .padding(8.dp)
                                        .clickable {
                                            // The text is cleared through the caller, so the field
                                            // only empties once the caller feeds back an empty
                                            // text.
                                            onTextChange("")
                                            // Unpressing here, with no tags and no focus, hides
                                            // the bar at once. While focused, the bar stays
                                            // visible for further typing.
                                            if (selectedTags.isEmpty() && !isFocused.value) {
                                                isPressed.value = false
                                            }
                                        },
                                    colorFilter = ColorFilter.tint(MaterialTheme.themeColors.TertiaryText)
                                )
                            }
                        }

                        // Reached only when the text is empty, tag chips are enabled and at least
                        // one tag is selected.
                        text.isEmpty() && showSpecificTags && selectedTags.isNotEmpty() -> {
                            CustomText(
                                text = "Clear Tags",
                                color = MaterialTheme.themeColors.BorderColor,
                                fontSize = 14.sp,
                                modifier = Modifier
                                    .padding(end = 16.dp)
                                    .clickable(
                                        onClick = remember(onClearTagsClick, text, isPressed) {
                                            {
                                                // The callback is remembered against text and
                                                // isPressed, so it is rebuilt when the text changes.
                                                // Because this branch is shown only for empty text,
                                                // the check below holds whenever it runs.
                                                onClearTagsClick()
                                                if (text.isEmpty()) {
                                                    isPressed.value = false
                                                }
                                            }
                                        }
                                    ),
                            )
                        }
                    }
                }
            }
        }
        // Requires that the user is not focused, not pressed and has no tags. The bottom bar needs
        // isPressed to be true, so the two rows are never shown together.
        if (isSuggestionVisible && !isFocused.value && !isPressed.value && selectedTags.isEmpty()) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(
                        shape = RoundedCornerShape(bottomEnd = 20.dp, bottomStart = 20.dp)
                    )
                    .padding(
                        start = 12.dp,
                        end = 23.dp,
                        bottom = 13.dp
                    ),
            ) {
                Box(
                    modifier = Modifier.fillMaxWidth(),
                ) {
                    // MiddleIcon is drawn under CustomRippleTheme.instance as its ripple theme,
                    // and it receives onAdditionalClick as its gallery callback.
                    if (showInCentre) {
                        CompositionLocalProvider(
                            LocalRippleTheme provides CustomRippleTheme.instance
                        ) {
                            MiddleIcon(
                                modifier = Modifier.align(Alignment.CenterStart),
                                onGalleryClick = onAdditionalClick
                            )
                        }
                    }
                    // Right-aligned icon group. The Spacers keep a fixed 32 dp gap between icons.
                    Row(
                        modifier = Modifier.align(Alignment.CenterEnd),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // This icon has no click handler of its own.
                        if (showGalleryIcon) {
                            Icon(
                                painter = painterResource(id = R.drawable.ic_image),
                                contentDescription = "",
                                modifier = Modifier.size(20.dp),
                                tint = MaterialTheme.themeColors.WHITE
                            )
                        }
                        Spacer(modifier = Modifier.width(32.dp))
                        // The click lambda is remembered per onGenerateClick, so a new one is
                        // built only when the caller passes a different callback.
                        Icon(
                            painter = painterResource(id = R.drawable.ic_generate_prompt),
                            contentDescription = "",
                            modifier = f_2.clickableWithoutRipple(
                                Modifier.size(24.dp),
                                remember(onGenerateClick) { { onGenerateClick() } }
                            ),
                            tint = MaterialTheme.themeColors.WHITE
                        )
                        Spacer(modifier = Modifier.width(32.dp))
                        // The history click lambda is likewise remembered per onHistoryClick.
                        Icon(
                            painter = painterResource(id = R.drawable.ic_history),
                            contentDescription = "",
                            modifier = f_2.clickableWithoutRipple(
                                Modifier.size(20.dp),
                                remember(onHistoryClick) { { onHistoryClick() } }
                            ),
                            tint = MaterialTheme.themeColors.WHITE
                        )
                    }
                }
            }
        }
    }
}

/**
 * A plain write to the MutableState. Any composable that reads this state recomposes when the
 * stored value actually changes.
 */
fun setStateValue(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}
