package app.sheet.ui

import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.mirator.drawai.R

/** The folder-name field's slots: the placeholder asks for a name, the leading icon is a folder. */
object FolderTextFieldSlots {
    val placeholder: @Composable () -> Unit = { Text(stringResource(R.string.name_your_folder)) }
    val leadingIcon: @Composable () -> Unit = { Icon(painterResource(R.drawable.ic_folder), contentDescription = null) }
}
