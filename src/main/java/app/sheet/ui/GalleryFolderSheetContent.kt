/*
 * Lays out a column with a header and description, a single-line text field showing
 * state.folderName, a radio button showing state.isSelectedDefaultFolderState, and a full-width
 * button. The composable keeps no state of its own: edits and taps are only reported through the
 * callbacks, so they appear on screen only after the caller updates state and recomposition runs.
 * Click actions are wrapped in remember so the same instances are reused while their keys stay
 * equal.
 */
package app.sheet.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.SheetValue
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.mirator.drawai.R
import app.ui2.PairInvokeAction
import app.texttoimage.home.ActionLambda
import app.gallery.state.GalleryFolderBottomSheetState
import app.ui.text.regularText as bodyText
import app.ui.text.semiBoldText
import theme.SelectedRadioColor
import theme.UnselectedRadioColor
import theme.appColors

/**
 * onFolderNameChanged receives each new text from the field, and onFolderSelected is handed,
 * together with state, to the radio button's click action.
 */
@Composable
fun GalleryFolderSheetContent(
    onDismiss: () -> Unit,
    sheetPosition: SheetValue,
    onCreateFolder: () -> Unit,
    state: GalleryFolderBottomSheetState,
    onFolderNameChanged: (String) -> Unit,
    onFolderSelected: (Boolean) -> Unit
) {
    // fillMaxWidth comes before padding, so every child gets the full width minus 16 dp on each
    // side.
    Column(modifier = Modifier
        .fillMaxWidth()
        .padding(horizontal = 16.dp)) {
        Row(modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically) {
            Icon(
                painterResource(R.drawable.ic_folder), contentDescription = "",
                tint = MaterialTheme.appColors.iconTint
            )
            Spacer(modifier = Modifier.width(8.dp))
            semiBoldText(
                text = stringResource(R.string.set_download_folder),
                color = MaterialTheme.appColors.textPrimary,
                fontSize = 16.sp,
            )
        }
        Spacer(modifier = Modifier.height(4.dp))
        // The 30 dp start padding indents the description relative to the header icon.
        bodyText(
            modifier = Modifier.padding(start = 30.dp),
            text = stringResource(R.string.set_download_folder_description),
            textAlign = TextAlign.Start,
            color = MaterialTheme.appColors.textSecondary,
            fontSize = 12.sp,
            lineHeight = 18.sp,
        )
        Spacer(modifier = Modifier.height(20.dp))

        // text is a plain local copy read on every recomposition, not remembered state, so
        // assigning to it changes nothing on screen; typed characters only show once
        // onFolderNameChanged leads the caller to change state.folderName.
        var text = state.folderName
        // clip and border use the same 16 dp shape, so the field's fill is cut to the rounded
        // outline the border draws.
        Row(modifier = Modifier.fillMaxWidth().clip(RoundedCornerShape(16.dp))
            .border(1.dp, MaterialTheme.appColors.border, RoundedCornerShape(16.dp))) {
            // Indicator lines are transparent and the container uses the accent colour in both
            // focus states, so the row's border is the only outline and focus does not change the
            // background.
            TextField(
                value = text,
                onValueChange = onFolderNameChanged,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                placeholder = FolderTextFieldSlots.placeholder,
                leadingIcon = FolderTextFieldSlots.leadingIcon,
                singleLine = true,
                maxLines = 1,
                colors = TextFieldDefaults.colors(
                    focusedContainerColor = MaterialTheme.appColors.accent,
                    unfocusedContainerColor = MaterialTheme.appColors.accent,
                    cursorColor = MaterialTheme.appColors.cursor,
                    focusedIndicatorColor = Color.Transparent,
                    unfocusedIndicatorColor = Color.Transparent,
                    focusedLeadingIconColor = MaterialTheme.appColors.textPrimary,
                    unfocusedLeadingIconColor = MaterialTheme.appColors.textPrimary,
                ),
            )
        }
        Spacer(modifier = Modifier.height(8.dp))
        Row(verticalAlignment = Alignment.CenterVertically) {
            // The click action is remembered with onFolderSelected and state as keys, so a new
            // ActionLambda is built only when either changes; the selected flag always comes from
            // state.
            RadioButton(
                selected = state.isSelectedDefaultFolderState,
                onClick = remember(onFolderSelected, state) { ActionLambda(11, onFolderSelected, state) },
                colors = RadioButtonDefaults.colors(
                    selectedColor = SelectedRadioColor,
                    unselectedColor = UnselectedRadioColor,
                ),
            )
            semiBoldText(
                text = stringResource(R.string.set_default),
                color = MaterialTheme.appColors.textTertiary,
                fontSize = 14.sp,
            )
        }
        Spacer(modifier = Modifier.height(8.dp))
        // The button's click action is a PairInvokeAction built from onCreateFolder and onDismiss
        // and remembered with both as keys.
        Row(modifier = Modifier.fillMaxWidth().clip(RoundedCornerShape(16.dp))
            .background(MaterialTheme.appColors.accentBackground)
            .padding(vertical = 18.dp)
            .clickable(onClick = remember(onCreateFolder, onDismiss) { PairInvokeAction(4, onCreateFolder, onDismiss) }),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically) {
            Icon(
                painter = painterResource(R.drawable.ic_download_image), contentDescription = "",
                tint = MaterialTheme.appColors.accent
            )
            Spacer(modifier = Modifier.width(12.dp))
            semiBoldText(
                text = stringResource(R.string.create_folder_download),
                color = MaterialTheme.appColors.accent,
                fontSize = 16.sp,
            )
        }
        // Leaves 44 dp below the button as the bottom margin of the content.
        Spacer(modifier = Modifier.height(44.dp))
    }
}
