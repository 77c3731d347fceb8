/*
 * A bottom sheet that opens fully expanded and holds one line of semi-bold 16 sp text in the
 * theme's content colour.
 */
package ui.hints

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.systembars.themeColors
import app.ui.text.semiBoldText

/** The hint sheet a free user gets on a premium-only crop ratio; dismissing it calls onDismiss. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun GeneralHintList(onDismiss: () -> Unit) {
    // skipPartiallyExpanded opens the sheet straight to full height, and every dismiss request
    // goes to onDismiss unchanged.
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
    ) {
        // navigationBarsPadding keeps the text clear of the system navigation bar before the 24 dp
        // inset is added.
        Column(modifier = Modifier.fillMaxWidth().navigationBarsPadding().padding(24.dp)) {
            semiBoldText(
                text = "Other crop ratios come with premium.",
                color = MaterialTheme.themeColors.contentColor,
                fontSize = 16.sp,
            )
        }
    }
}
