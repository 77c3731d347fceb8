/*
 * Renders an image-saving settings screen in Compose from the state that a Hilt-provided view
 * model exposes. The screen reads uiState, draws a gallery-folder switch and a list of save
 * formats, and sends each user choice back to the view model as an intent rather than changing any
 * state locally. A remembered local flag opens a premium dialog in place of a format choice when
 * BuildConfig.IS_VIP_NADD_D is on and the user is free. Data flows one way: from the view model to
 * uiState to the widgets, with intents going back.
 */
package app.imagesettings

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.premium.carousel.PremiumDialog
import app.ui.systembars.AppColors
import app.ui.systembars.ThemeColors
import app.ui.text.mediumText
import app.ui.text.semiBoldText
import com.renlalio.presentation.text.screens.imagesettings.ImageSettingViewModel
import com.mirator.drawai.BuildConfig
import com.mirator.drawai.R

@Composable
fun ImageSettings(model: ImageSettingViewModel = hiltViewModel()) {
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, and each
    // new state it emits recomposes the whole screen.
    val uiState by model.uiState.collectAsStateWithLifecycle()
    val saveImageTypes = uiState.saveImageTypes
    // The flag survives recomposition but, because it is held with remember rather than
    // rememberSaveable, it resets to false when the activity is recreated.
    val premium = remember { mutableStateOf(false) }
    // The dialog stays in the composition while the flag is true; its onDismiss is the only shown
    // path that sets the flag back to false.
    if (premium.value) {
        PremiumDialog(onDismiss = { premium.value = false })
    }
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(ThemeColors.colors(MaterialTheme).background)
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top
    ) {
        Spacer(Modifier.height(8.dp))
        // clip comes before background so the fill takes the rounded corners, and the border
        // reuses the same 16dp shape so its outline lines up with the fill.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(16.dp))
                .background(ThemeColors.colors(MaterialTheme).cardBackground)
                .border(
                    width = 1.dp,
                    color = ThemeColors.colors(MaterialTheme).cardBorder,
                    shape = RoundedCornerShape(16.dp)
                )
                .padding(16.dp),
            verticalArrangement = Arrangement.Top

        ) {
            semiBoldText(
                color = ThemeColors.colors(MaterialTheme).titleColor, fontSize = 16.sp,
                text = stringResource(R.string.create_new_folder_in_gallery)
            )
            Spacer(Modifier.height(10.dp))
            mediumText(
                text = stringResource(R.string.create_new_folder_in_gallery_desc),
                color = ThemeColors.colors(MaterialTheme).descriptionColor, fontSize = 14.sp,
                textAlign = TextAlign.Start
            )
            Spacer(Modifier.height(20.dp))
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The switch is controlled by state: checked is read from uiState, so the thumb
                // moves only after the view model handles ToggleCreateNewFolder and emits a state
                // with createNewFolder changed.
                Switch(
                    checked = uiState.createNewFolder,
                    onCheckedChange = { model.handleIntent(ToggleCreateNewFolder(it)) },
                    colors = SwitchDefaults.colors(
                        checkedThumbColor = ThemeColors.colors(MaterialTheme).switchCheckedColor,
                        checkedTrackColor = ThemeColors.colors(MaterialTheme).switchCheckedTrackColor,
                        checkedBorderColor = ThemeColors.colors(MaterialTheme).switchCheckedTrackColor,
                        uncheckedThumbColor = AppColors.switchUncheckedColor,
                        uncheckedTrackColor = Color.White,
                        uncheckedBorderColor = AppColors.switchUncheckedColor
                    )
                )
                Spacer(Modifier.width(6.dp))
                semiBoldText(
                    color = ThemeColors.colors(MaterialTheme).askColor, fontSize = 16.sp,
                    text = stringResource(R.string.ask_when_downloading)
                )
            }
        }
        Spacer(Modifier.height(20.dp))
        semiBoldText(color = AppColors.formatLabelColor, fontSize = 16.sp, text = stringResource(R.string.preferred_format))
        Spacer(modifier = Modifier.height(16.dp))
        LazyColumn(verticalArrangement = Arrangement.spacedBy(8.dp)) {
            // Rows are keyed by item.name, so names must be unique, since LazyColumn throws on
            // duplicate keys. The tag appears only on the row at index 0, and only when the
            // premium gate is active.
            itemsIndexed(
                items = saveImageTypes,
                key = { _, item -> item.name }
            ) { index, item ->
                ImageSettingsRadioItem(
                    image = item.iconRes,
                    title = item.title,
                    selected = uiState.selectedType == item,
                    showTag = index==0 && BuildConfig.IS_VIP_NADD_D && uiState.userState.isFree,
                    showPremiumIcon = BuildConfig.IS_VIP_NADD_D && uiState.userState.isFree,
                    onSelected = {
                        if (BuildConfig.IS_VIP_NADD_D && uiState.userState.isFree) {
                            // For example, a free user on a build with IS_VIP_NADD_D set who taps
                            // any format only opens the dialog. selectedType stays as it was, so
                            // the radio highlight does not move.
                            premium.value = true
                        } else {
                            // The highlight follows the view model, not the tap: a row shows as
                            // selected once uiState.selectedType equals this item.
                            model.handleIntent(SaveImageTypeSelected(item))
                        }
                    }
                )
            }
        }

    }
}
