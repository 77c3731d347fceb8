package app.home.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.result3.SettingRow
import com.mirator.drawai.R

/** The row that opens the advanced settings. */
@Composable
fun AdvancedSettingsElement(onClick: () -> Unit) {
    SettingRow(stringResource(R.string.advanced_settings), null, onClick)
}
