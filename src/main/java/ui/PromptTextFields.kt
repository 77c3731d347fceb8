package ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.Dp

/*
 * The prompt field in the forms the sheets call it by. The short forms are the negative-prompt
 * field of the advanced settings; the long one is the main prompt of the edit sheet.
 */

/**
 * Negative-prompt field: text up to maxLength characters (longer input is not taken). While
 * locked (unlocked false) the field is disabled and a tap on it calls onLockedClick.
 */
@Composable
fun PromptTextField(
    label: String,
    value: String,
    height: Dp,
    onValueChange: (String) -> Unit,
    onLockedClick: () -> Unit,
    maxLength: Int,
    maxLines: Int,
    unlocked: Boolean,
    singleLine: Boolean,
    editable: Boolean,
    cornerRadius: Int = 100,
    onDone: () -> Unit = {},
) {
    val locked = if (unlocked) Modifier else Modifier.clickable { onLockedClick() }
    OutlinedTextField(
        value = value,
        onValueChange = { if (it.length <= maxLength) onValueChange(it) },
        modifier = Modifier.fillMaxWidth().heightIn(min = height).then(locked),
        enabled = unlocked,
        readOnly = !editable,
        placeholder = { Text(label) },
        singleLine = singleLine,
        maxLines = if (singleLine) 1 else maxLines,
        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
        keyboardActions = KeyboardActions(onDone = { onDone() }),
        shape = RoundedCornerShape(cornerRadius),
    )
}

/**
 * The same field as named by the settings list: isLocked lets the field be used (as unlocked
 * above), isEnable and readOnly decide whether it takes typing, onDone is its locked-tap action.
 */
@Composable
fun PromptTextField(
    hint: String,
    value: String,
    height: Dp,
    onValueChange: (String) -> Any?,
    onDone: () -> Unit,
    maxCharsLength: Int,
    borderRadius: Int,
    isEnable: Boolean,
    singleLine: Boolean,
    isLocked: Boolean,
    readOnly: Boolean,
) {
    PromptTextField(
        label = hint,
        value = value,
        height = height,
        onValueChange = { onValueChange(it) },
        onLockedClick = onDone,
        maxLength = maxCharsLength,
        maxLines = Int.MAX_VALUE,
        unlocked = isLocked,
        singleLine = singleLine,
        editable = isEnable && !readOnly,
        cornerRadius = borderRadius,
    )
}

/**
 * Main prompt of the edit sheet: PromptTextFieldV3 with the sheet's tags. The tag chip shows in
 * regular mode and calls onTagsClick; clearing the tags calls onAddTagsClick. Text past maxLength
 * is flagged by the counter; isError marks the banned words.
 */
@Composable
fun PromptTextField(
    modifier: Modifier = Modifier,
    placeholder: String,
    text: String,
    bannedWords: List<String>,
    minHeight: Dp,
    onValueChange: (String) -> Unit,
    onTagsClick: () -> Unit,
    maxLength: Int,
    tags: List<Any?>,
    isReadOnly: Boolean,
    onAddTagsClick: () -> Unit,
    isPremium: Boolean,
    isError: Boolean,
    isRegularMode: Boolean,
) {
    PromptTextFieldV3(
        modifier = modifier.heightIn(min = minHeight),
        hint = placeholder,
        text = text,
        bannedWords = bannedWords,
        onTextChange = onValueChange,
        onSubmit = onTagsClick,
        maxLines = maxLength,
        isEnabled = !isReadOnly,
        selectedTags = tags.map { it.toString() },
        onClearTagsClick = onAddTagsClick,
        showError = isError,
        showSpecificTags = isRegularMode,
    )
}
