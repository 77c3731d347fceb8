/*
 * Draws a modal bottom sheet for picking tags, plus three pill-shaped action buttons (add, clear
 * all, update) that take their colours from ThemeColors.colors(MaterialTheme) and a selected flag.
 * Each button receives taps even when unselected but runs its callback only while isSelected is
 * true. TagsBottomSheet keeps the sheet state, the chosen tab index, the scroll state and a
 * coroutine scope across recompositions and hands them, with the callbacks, to
 * TagsBottomSheetContent, which lays out the tags. The sheet is composed only while
 * sheetUiState.isVisible is true.
 */
package app.tags.sheet

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.add
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.systembars.ThemeColors
import app.ui.text.CustomTexts
import com.mirator.drawai.R
import state.PanelState

/**
 * Full-width button that calls addTags on tap only when isSelected is true; otherwise it shows the
 * unselected background and content colours and ignores the tap.
 */
@Composable
fun AddAllButton(
    isSelected: Boolean,
    addTags: () -> Unit
) {
    // Background and clickable come before padding, so both the coloured shape and the touch
    // target include the 16dp top and bottom padding.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                color = if (isSelected) ThemeColors.colors(MaterialTheme).chipBgSelected else ThemeColors.colors(
                    MaterialTheme
                ).chipBgUnselected, shape = RoundedCornerShape(16.dp)
            )
            .clickable { if (isSelected) addTags.invoke() }
            .padding(top = 16.dp, bottom = 16.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            painter = painterResource(R.drawable.ic_add),
            contentDescription = "",
            tint = if (isSelected) ThemeColors.colors(MaterialTheme).contentSelected else ThemeColors.colors(
                MaterialTheme
            ).contentUnselected,
            modifier = Modifier.size(13.dp)
        )
        Spacer(Modifier.width(13.dp))
        CustomTexts.semiBoldText(
            text = stringResource(R.string.add_keyword),
            color = if (isSelected) ThemeColors.colors(MaterialTheme).contentSelected else ThemeColors.colors(
                MaterialTheme
            ).contentUnselected,
            fontSize = 16.sp
        )
    }
}

/**
 * Fixed 144dp wide; when selected it uses clearBgSelected for the background and accentSelected
 * for the icon and text, and when unselected it shares the other buttons' unselected colours.
 */
@Composable
fun ClearAllButton(
    isSelected: Boolean,
    clearTags: () -> Unit
) {
    Row(
        modifier = Modifier
            .width(144.dp)
            .background(
                color = if (isSelected) ThemeColors.colors(MaterialTheme).clearBgSelected else ThemeColors.colors(
                    MaterialTheme
                ).chipBgUnselected, shape = RoundedCornerShape(16.dp)
            )
            .clickable {
                // Unselected taps are swallowed here rather than disabling clickable, so the row
                // still reacts visually to a press.
                if (isSelected) clearTags.invoke()
            }
            .padding(top = 16.dp, bottom = 16.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            painter = painterResource(R.drawable.ic_cross),
            contentDescription = "",
            tint = if (isSelected) ThemeColors.colors(MaterialTheme).accentSelected else ThemeColors.colors(
                MaterialTheme
            ).contentUnselected,
            modifier = Modifier.size(13.dp)
        )
        Spacer(Modifier.width(13.dp))
        CustomTexts.semiBoldText(
            text = stringResource(R.string.clear_all),
            color = if (isSelected) ThemeColors.colors(MaterialTheme).accentSelected else ThemeColors.colors(
                MaterialTheme
            ).contentUnselected,
            fontSize = 16.sp
        )
    }
}

/**
 * Same layout and selection rules as AddAllButton, differing only in its icon and label; its
 * callback runs on tap only when isSelected is true.
 */
@Composable
fun UpdateButton(
    isSelected: Boolean,
    addTags: () -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                color = if (isSelected) ThemeColors.colors(MaterialTheme).chipBgSelected else ThemeColors.colors(
                    MaterialTheme
                ).chipBgUnselected, shape = RoundedCornerShape(16.dp)
            )
            .clickable { if (isSelected) addTags.invoke() }
            .padding(top = 16.dp, bottom = 16.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            painter = painterResource(R.drawable.refresh),
            contentDescription = "",
            tint = if (isSelected) ThemeColors.colors(MaterialTheme).contentSelected else ThemeColors.colors(
                MaterialTheme
            ).contentUnselected,
            modifier = Modifier.size(13.dp)
        )
        Spacer(Modifier.width(13.dp))
        CustomTexts.semiBoldText(
            text = stringResource(R.string.update_keyword),
            color = if (isSelected) ThemeColors.colors(MaterialTheme).contentSelected else ThemeColors.colors(
                MaterialTheme
            ).contentUnselected,
            fontSize = 16.sp
        )
    }
}

/**
 * Shows the sheet only while sheetUiState.isVisible is true and forwards every callback unchanged
 * to TagsBottomSheetContent.
 */
@Composable
fun TagsBottomSheet(
    sheetUiState: PanelState,
    selectedList: List<String>,
    addTags: (List<String>) -> Unit,
    removeAllTags: () -> Unit,
    onDismiss: () -> Unit,
) {
    // Opens straight to full height instead of stopping at a half-expanded position.
    val sheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = true
    )
    // Passed down as the MutableState itself so the content can both read and change the active
    // tab; it starts at the first tab, index 0.
    val selectedTabIndex = remember { mutableStateOf(0) }
    // The cast checks only that content is a List; its elements are not checked, so a wrong
    // element type fails later, when an element is read as Data.
    @Suppress("UNCHECKED_CAST")
    val tabs = sheetUiState.content as List<app.tags.model.Data>
    // Remembered outside the visibility check, so the scroll position and tab choice survive
    // hiding and reshowing the sheet.
    val scrollState = rememberScrollState()

    val scope = rememberCoroutineScope()

    if (sheetUiState.isVisible) {
        // The sheet is 610dp tall with no selected tags and 650dp otherwise, leaving 40dp more
        // room; its insets add 40dp at the bottom plus the keyboard height, so content lifts above
        // the keyboard.
        ModalBottomSheet(
            onDismissRequest = { onDismiss() },
            modifier = if (selectedList.isEmpty()) Modifier.height(610.dp) else Modifier.height(650.dp),
            sheetState = sheetState,
            containerColor = ThemeColors.colors(MaterialTheme).sheetContainer,
            contentWindowInsets = { WindowInsets(top = 0.dp, bottom = 40.dp)
                .add(WindowInsets.ime) },
        ) {
            // Arguments are positional, so their order must match TagsBottomSheetContent's
            // parameter list exactly.
            TagsBottomSheetContent(
                selectedList,
                scrollState,
                selectedTabIndex,
                tabs,
                scope,
                removeAllTags,
                onDismiss,
                addTags,
            )
        }
    }
}
