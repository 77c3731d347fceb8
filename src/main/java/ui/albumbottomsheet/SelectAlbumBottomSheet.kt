/*
 * Shows a modal bottom sheet listing albums while show is true, with each row drawn by AlbumItem
 * and onAlbumSelect as its click handler. A dismiss request only calls onDismiss. The caller must
 * set show to false, or the sheet stays composed. Selecting an album does not close the sheet
 * either, so the caller decides whether a selection should also hide it.
 */
package ui.albumbottomsheet

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.ime
import app.ui.systembars.AppColors
import app.ui.systembars.appColors
import model.Album
import albums.AlbumItem as AlbumUiModel

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SelectAlbumBottomSheet(
    show: Boolean,
    albums: List<AlbumUiModel>,
    onDismiss: () -> Unit = DefaultOnDismiss,
    onAlbumSelect: (Album) -> Unit = DefaultAlbumSelect
) {
    // skipPartiallyExpanded opens the sheet straight to full expansion instead of a half-height
    // stop. The state is remembered outside the show check, so it exists whether or not the sheet
    // is shown.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    if (show) {
        // The modifier requests a fixed size of 664dp for both width and height.
        ModalBottomSheet(
            modifier = Modifier
                .size(664.dp),
            onDismissRequest = { onDismiss() },
            sheetState = sheetState,
            shape = RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp),
            containerColor = MaterialTheme.appColors.sheetBackground,
            dragHandle = {
                Box(
                    Modifier
                        .padding(top = 16.dp)
                        .width(32.dp)
                        .height(4.dp)
                        .background(AppColors.dragHandle, RoundedCornerShape(100.dp))
                )
            },
            contentWindowInsets = { WindowInsets.ime },
            content = {
                LazyColumn(
                    modifier = Modifier
                        .fillMaxWidth()
                        .navigationBarsPadding(),
                    contentPadding = PaddingValues(16.dp),
                    verticalArrangement = Arrangement.spacedBy(20.dp)
                ) {
                    // The check mark comes from each model's isSelected, so the caller must pass
                    // an updated albums list to move it.
                    items(albums) { album ->
                        AlbumItem(album, onAlbumSelect)
                    }
                }
            }
        )
    }
}
