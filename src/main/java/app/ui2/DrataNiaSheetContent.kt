/*
 * Builds the bottom-sheet body for prompt history. It shows a header with an icon, a title and an
 * optional close button, then a divider, then either a lazy list of history entries or a fixed
 * placeholder card when the history is empty. The instance is itself a three-argument function
 * matching a compiled ColumnScope composable, so it can be passed wherever such content is
 * expected. Reading dragOffset and showDismiss inside the content makes the header recompose when
 * those states change.
 */
package app.ui2

import androidx.compose.foundation.background
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.foundation.lazy.items
import app.ui.systembars.AppColors
import app.ui.systembars.themeColors
import app.ui.text.BodyRegular
import app.ui.text.MiniMedium
import app.ui.text.MiniSemibold
import state.BottomSheetUiState

import com.mirator.drawai.R

/**
 * changedFlags is not stored; only the val parameters reach the content. onItemClick and
 * onItemAction receive each history entry untyped, as Any.
 */
internal class DrataNiaSheetContent(
    val items: BottomSheetUiState,
    val onDismiss: () -> Unit,
    changedFlags: Int,
    val dragOffset: State<Offset>,
    val showDismiss: MutableState<Boolean>,
    val onItemClick: (Any) -> Unit,
    val onItemAction: (Any) -> Unit
) : (ColumnScope, Composer, Int) -> Unit {

    /**
     * The content lambda is created once per instance, so it keeps the constructor values for the
     * instance's lifetime.
     */
    private val content: @Composable ColumnScope.() -> Unit = {
        Column(modifier = Modifier.fillMaxSize()) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(30.dp)
                    .padding(horizontal = 16.dp)
            ) {
                // The title row slides toward the start as the drag offset grows. The raw x value
                // is used directly as dp, so an offset x of 20 moves the row 20.dp.
                Row(
                    modifier = Modifier
                        .offset(x = -dragOffset.value.x.dp)
                        .align(Alignment.CenterStart),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Icon(
                        painter = painterResource(R.drawable.ic_history),
                        contentDescription = "",
                        tint = MaterialTheme.themeColors.bodyPrimary
                    )
                    Spacer(Modifier.width(9.dp))
                    MiniSemibold(
                        text = stringResource(R.string.prompt_history),
                        color = MaterialTheme.themeColors.bodyPrimary,
                        fontSize = 16.sp
                    )
                }
                // The close button exists only while showDismiss holds true; changing it
                // recomposes the header and adds or removes the button.
                if (showDismiss.value) {
                    // remember keyed on onDismiss keeps the same click lambda across
                    // recompositions and builds a new one only when a different onDismiss is
                    // passed in.
                    val onDismissClick = remember(onDismiss) { { onDismiss() } }
                    // A 28.dp circle pinned to the end of the 30.dp header, outside the offset
                    // row, so it stays in place while the title shifts.
                    Box(
                        modifier = Modifier
                            .size(28.dp)
                            .clip(CircleShape)
                            .background(AppColors.closeButtonBackground)
                            .align(Alignment.CenterEnd)
                            .clickable(onClick = onDismissClick)
                    ) {
                        Icon(
                            painter = painterResource(R.drawable.ic_cross),
                            contentDescription = "",
                            modifier = Modifier
                                .align(Alignment.Center)
                                .width(13.dp)
                                .height(14.dp),
                            tint = MaterialTheme.themeColors.bodyPrimary
                        )
                    }
                }
            }
            Spacer(Modifier.height(10.dp))
            // The divider is inset 16.dp on each side, matching the header padding.
            Divider(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .background(MaterialTheme.themeColors.bg)
            )
            Spacer(Modifier.height(10.dp))
            // The history is cast to a Collection here, so its emptiness alone chooses between the
            // scrolling list and the placeholder card.
            if ((items.history as Collection<*>).isNotEmpty()) {
                // The 50.dp bottom content padding leaves scrollable space after the last entry.
                LazyColumn(
                    contentPadding = PaddingValues(bottom = 50.dp),
                    content = {
                        // A tap uses the prompt and closes the sheet; the bin deletes the entry.
                        items(items.history) { item ->
                            DrataNiaColumnItem(item, { onItemClick(item); onDismiss() }, { onItemAction(item) })
                        }
                    }
                )
            } else {
                // A placeholder card of fixed 152.dp height with 20.dp rounded corners, its
                // children centered horizontally.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(152.dp)
                        .padding(horizontal = 16.dp)
                        .background(MaterialTheme.themeColors.bg_elevation, RoundedCornerShape(20.dp)),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Spacer(Modifier.height(23.dp))
                    Icon(
                        painter = painterResource(R.drawable.ic_warning),
                        contentDescription = "",
                        tint = MaterialTheme.themeColors.c_ffd53636
                    )
                    Spacer(Modifier.height(12.dp))
                    // The heading is a literal, while the description below comes from string
                    // resources.
                    MiniMedium(
                        text = "No history to show yet",
                        color = AppColors.z4_ff272d40,
                        fontSize = 16.sp
                    )
                    Spacer(Modifier.height(18.dp))
                    val description = stringResource(R.string.prompt_history_description)
                    // The 74.dp side padding narrows the centered description into a short block
                    // inside the card.
                    BodyRegular(
                        text = description,
                        modifier = Modifier.padding(horizontal = 74.dp),
                        textAlign = TextAlign.Center,
                        color = MaterialTheme.themeColors.bodySecondary,
                        fontSize = 16.sp
                    )
                }
            }
            Spacer(Modifier.height(5.dp))
        }
    }

    /**
     * Forwards all three arguments unchanged, so the caller's composer and change flags drive the
     * stored content.
     */
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        // A compiled composable lambda takes the composer and the change flags as extra arguments
        (content as ComposableLambda).invoke(scope, composer, changed)
    }
}
