package hints

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.dialog.HintDialog
import app.dialog.HintItemList
import app.dialog.HintPageList

/** The hint dialog over the pages a home screen offers. */
@Composable
fun HintPager(modifier: Modifier, hintPages: HintPageList, visible: Boolean, onDismiss: () -> Unit) {
    HintDialog(modifier, HintItemList(hintPages.hintPageList), visible, onDismiss = onDismiss)
}
