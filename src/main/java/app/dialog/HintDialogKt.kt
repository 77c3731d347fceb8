/*
 * Shows a dialog holding a swipeable pager of hint pages, with a close icon, an optional action
 * button and a row of page dots. One pager state drives everything: its current page picks which
 * dot is selected and whether the action button shows, and its page count comes from the hint
 * list. Closing through the dialog's own dismiss request or through the cross icon both call
 * onDismiss.
 */
package app.dialog

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import app.ui.systembars.themeColors
import com.mirator.drawai.R

/**
 * Draws one dot per item in a lazy row that wraps its own size, with the dot at selectedIndex
 * marked as selected.
 */
@Composable
fun DotsIndicator(
    totalItems: Int,
    selectedIndex: Int
) {
    // Keyed on both arguments, so LazyRow gets the same content lambda across recompositions until
    // the count or the selected index changes.
    val content =
        remember<androidx.compose.foundation.lazy.LazyListScope.() -> Unit>(totalItems, selectedIndex) { { DotsIndicatorRow(totalItems, selectedIndex) } }
    LazyRow(
        modifier = Modifier.wrapContentWidth().wrapContentHeight(),
        content = content
    )
}

@Composable
fun HintDialog(
    modifier: Modifier = Modifier,
    hintItems: HintItemList = HintItemList(),
    visible: Boolean = false,
    startPage: Int = 0,
    showBtnContent: () -> Unit = {},
    onDismiss: () -> Unit
) {
    // The page count is read through a lambda, so a change in the list size shows up in the pager
    // without a new state.
    val pagerState = rememberPagerState(
        pageCount = { hintItems.items.size }
    )
    // Runs on first composition and again whenever startPage changes, jumping straight to that
    // page without animation.
    LaunchedEffect(startPage) {
        pagerState.scrollToPage(startPage)
    }

    Dialog(
        onDismissRequest = { onDismiss() },
        properties = DialogProperties(
            usePlatformDefaultWidth = false, // Disabling platform default width
        )
    ) {

        // Platform default width is turned off above, so this 0.85 fraction alone sets the
        // dialog's width.
        Column(
            modifier = Modifier
                .fillMaxWidth(0.85f)
                .clip(RoundedCornerShape(27.dp))
                .background(MaterialTheme.themeColors.background),
            verticalArrangement = Arrangement.Top
        ) {
            Box(modifier = Modifier.fillMaxWidth()) {
                HorizontalPager(
                    state = pagerState,
                    contentPadding = PaddingValues(start = 20.dp, end = 20.dp),
                    pageSpacing = 12.dp
                ) {
                    // The caller's modifier is applied to each page's content, not to the dialog,
                    // and `it` is the page index.
                    HintPageContent(hintItems, modifier, visible, it)
                }
                // Declared after the pager so it draws on top of it; the inner 8dp padding inside
                // the 28dp circle leaves a 12dp icon.
                Image(
                    contentDescription = "Close Inspiration Dialog",
                    painter = painterResource(id = R.drawable.ic_cross),
                    colorFilter = ColorFilter.tint(Color.Black),
                    modifier = Modifier
                        .align(Alignment.TopEnd)
                        .padding(top = 12.dp, end = 12.dp)
                        .size(28.dp)
                        .background(Color.White, CircleShape)
                        .clickable {
                            onDismiss()
                        }
                        .padding(8.dp)
                )

            }

            // Checked against the item on the current page, so the button fades in and out as the
            // user swipes between premium and non-premium hints.
            AnimatedVisibility(visible = !hintItems.items[pagerState.currentPage].isPremium) {
                HintButtonContent(showBtnContent)
            }
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Center,
            ) {
                // The selected dot follows the pager's current page and updates as swipes settle.
                DotsIndicator(hintItems.items.size, pagerState.currentPage)
            }
            Spacer(Modifier.height(24.dp))
        }
    }
}
