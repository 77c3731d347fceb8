/*
 * Renders a modal bottom sheet of saved prompt entries and the card used for each entry. The sheet
 * composable reads the sheet state, works out whether the sheet is fully expanded, and animates a
 * horizontal offset from that flag. It then passes the UI state, the offset, the flag and the
 * prompt callbacks to the sheet content. Each card shows a date pill over its top edge, the prompt
 * with delete and copy buttons, and, when a negative prompt exists, a tagged negative section
 * under a divider. Delete and prompt clicks go out through callbacks; copying is done here through
 * the context.
 */
package app.ui2

import androidx.compose.animation.core.animateOffsetAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Divider
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetValue
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex
import app.ui.systembars.AppColors
import app.ui.systembars.appColors
import app.prompt.model.DrataNiaModel
import state.BottomSheetUiState
import app.ui.text.BodyText
import app.ui.text.MiniMedium as LabelText
import app.ui.text.MiniSemibold as TagText
import com.mirator.drawai.R

/**
 * Callers own the visibility and dismissal; this composable only reports dismiss requests, prompt
 * taps and delete taps upward.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DrataNiaBottomSheet(
    bottomSheetUiState: BottomSheetUiState,
    dismissBottomSheet: () -> Unit,
    onPromptClick: (DrataNiaModel) -> Unit,
    deletePrompt: (DrataNiaModel) -> Unit
) {

    // Holding the sheet state across recompositions lets currentValue be observed, so the body
    // recomposes as the sheet settles in a new position.
    val sheetState = rememberModalBottomSheetState()
    val showDismiss = remember { mutableStateOf(false) }
    // Reassigned on every recomposition rather than kept as independent state, so the flag always
    // mirrors the sheet; it is true only for Expanded, not for PartiallyExpanded or Hidden.
    showDismiss.value = sheetState.currentValue == SheetValue.Expanded

    val screenWidthDp = LocalConfiguration.current.screenWidthDp
    // Screen width less 16 on each side, as a plain number of dp; for a 360 dp screen this gives
    // 328.
    val widthPx = screenWidthDp - (16 * 2)
    // Half the inner width minus 65; on a 360 dp screen that is 164 - 65 = 99.
    val offsetX = (widthPx / 2) - (64 + 1)

    // Animates between the origin when expanded and a shift left by offsetX otherwise, e.g. (-99,
    // 0) on a 360 dp screen, so toggling showDismiss slides smoothly instead of jumping.
    val offset = animateOffsetAsState(targetValue = if (showDismiss.value) Offset(0f, 0f) else Offset(-(offsetX).toFloat(), 0f))

    // The 30 dp top padding keeps the sheet below the top of the screen, and any dismiss gesture
    // or scrim tap is forwarded to dismissBottomSheet.
    ModalBottomSheet(
        modifier = Modifier.padding(top = 30.dp), onDismissRequest = { dismissBottomSheet() }, sheetState = sheetState, containerColor = MaterialTheme.appColors.containerColor
    ) {
        // The content receives the animated offset and the showDismiss holder, and its item
        // callbacks are cast back to DrataNiaModel before reaching the caller's handlers.
        DrataNiaSheetContent(bottomSheetUiState, dismissBottomSheet, 0, offset, showDismiss,
            { onPromptClick(it as DrataNiaModel) }, { deletePrompt(it as DrataNiaModel) })(this, androidx.compose.runtime.currentComposer, 0)
    }
}

/**
 * Lays out one saved entry; the three lambdas are already bound to the item by the caller, so this
 * composable never passes the model back.
 */
@Composable
fun DrataNiaColumnItem(item: DrataNiaModel, onPromptClick: () -> Unit, deletePrompt: () -> Unit) {
    val context = LocalContext.current
    // An outer Box stacks the date pill on top of the card; both start at the same top-left
    // corner.
    Box(modifier = Modifier.fillMaxWidth()) {
        // With start padding 15 dp against the card's 9 dp inset, the pill sits over the card's
        // top-left edge; zIndex 1 draws it above the card.
        Box(
            modifier = Modifier
                .padding(start = 15.dp)
                .border(width = 1.dp, shape = RoundedCornerShape(40.dp), color = MaterialTheme.appColors.borderColor
                )
                .background(
                    shape = RoundedCornerShape(40.dp), color = MaterialTheme.appColors.containerColor
                )
                .padding(horizontal = 10.dp, vertical = 2.dp)
                .zIndex(1f)
        ) {
            LabelText(
                text = item.date,
                color = MaterialTheme.appColors.textSecondary,
                fontSize = 10.sp
            )
        }

        // clickable comes after the rounded background but before the inner padding, so the whole
        // rounded card, including its padding, reacts to taps.
        Column(
            modifier = Modifier
                .padding(9.dp)
                .fillMaxWidth()
                .wrapContentHeight()
                .background(
                    shape = RoundedCornerShape(20.dp), color = MaterialTheme.appColors.cardBackground
                )
                .clickable { onPromptClick() }
                .padding(top = 14.dp, bottom = 10.dp),
            verticalArrangement = Arrangement.Top,

            ) { //MainContent
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, end = 10.dp),
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                // A fixed 290 dp width keeps the text from pushing the button column off the row.
                BodyText(
                    modifier = Modifier.width(290.dp),
                    text = item.prompt,
                    color = MaterialTheme.appColors.textPrimary,
                    fontSize = 16.sp
                )

                Column(horizontalAlignment = Alignment.CenterHorizontally) {
                    // The circle clip comes before clickable, so the touch ripple stays inside the
                    // 28 dp round button.
                    Box(
                        modifier = Modifier
                            .size(28.dp)
                            .clip(CircleShape)
                            .clickable { deletePrompt() }
                    ) {
                        Icon(
                            painter = painterResource(id = R.drawable.ic_cross),
                            contentDescription = "",
                            tint = MaterialTheme.appColors.borderColor,
                            modifier = Modifier
                                .align(Alignment.Center)
                                .width(10.dp)
                                .height(10.dp)
                        )
                    }

                    Spacer(modifier = Modifier.height(30.dp))

                    //Copy Icon
                    Box(
                        modifier = Modifier
                            .size(28.dp)
                            .clip(CircleShape)
                            .background(color = MaterialTheme.appColors.iconButtonBackground)
                            .clickable(onClick = { context.copyToClipboard(item) })
                    ) {
                        Icon(
                            painter = painterResource(id = R.drawable.ic_copy),
                            contentDescription = "",
                            tint = MaterialTheme.appColors.textPrimary,
                            modifier = Modifier
                                .align(Alignment.Center)
                                .width(13.dp)
                                .height(14.dp)

                        )
                    }
                }
            }

            // Together the two checks show this section whenever negativePrompt has any character,
            // including text made only of whitespace.
            if (item.negativePrompt.isNotEmpty() || item.negativePrompt.isNotBlank()) {

                Spacer(modifier = Modifier.height(10.dp))

                Divider(
                    modifier = Modifier.fillMaxWidth().background(AppColors.divider)
                )

                Spacer(modifier = Modifier.height(10.dp))

                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 16.dp, end = 10.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {

                    // The tag and the text share one Box, so the tag is drawn over the first line
                    // of the negative prompt; zIndex 1 keeps it on top.
                    Box {
                        Box(
                            modifier = Modifier
                                .background(AppColors.negativeTagBackground, shape = RoundedCornerShape(40.dp))
                                .padding(horizontal = 10.dp, vertical = 2.dp)
                                .zIndex(1f)
                        ) {
                            TagText(
                                text = "NEGATIVE",
                                color = Color.White,
                                fontSize = 12.sp
                            )
                        }

                        // Leading spaces keep the text clear of the tag drawn above it
                        BodyText(
                            modifier = Modifier.width(290.dp),
                            text = "                   " + item.negativePrompt,
                            color = MaterialTheme.appColors.textPrimary,
                            fontSize = 16.sp
                        )
                    }
                }
            }
        }
    }
}
