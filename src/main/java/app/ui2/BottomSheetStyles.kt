/*
 * Shows a searchable style picker in a custom bottom sheet. BottomSheetStyles creates one sheet
 * state, gives it to the header search bar, and passes that state's searchQuery down to
 * BottomSheetStylesContent. The content filters the style list by name and lays the matches out in
 * a three-column lazy grid. Selection, favourite and premium callbacks are handed through
 * unchanged to BottomSheetStyleItems.
 */
package app.ui2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.imagegen.Style
import com.mirator.drawai.R

/**
 * paddingValues defaults to the status bar inset and becomes the sheet's inner padding.
 */
@Composable
fun BottomSheetStyles(
    onDismissStyleBottomSheet: () -> Unit,
    selectStyle: (style: Style) -> Unit,
    toggleFavouriteStyle: (style: Style) -> Unit,
    selectedIndex: Int,
    items: List<Style>? = null,
    expanded: Boolean,
    premiumStyleTapped: () -> Unit,
    paddingValues: PaddingValues = WindowInsets.statusBars.asPaddingValues(),
) {
    // SearchBar2 receives this state and the content reads searchQuery from it, so both slots
    // share one state object.
    val scaffoldState = rememberCustomSheetState()
    val sheetTitle = stringResource(R.string.select_style)

    BottomSheetCustom(
        state = scaffoldState,
        onDismiss = { onDismissStyleBottomSheet() },
        titleText = sheetTitle,
        deviceType = R.drawable.ic_search_short,
        innerPadding = paddingValues,
        header = {
            SearchBar2(
                scaffoldState = scaffoldState,
            )
        },
        sheetContent = {
            BottomSheetStylesContent(
                items,
                selectedIndex,
                expanded,
                premiumStyleTapped,
                selectStyle,
                toggleFavouriteStyle,
                searchQuery = scaffoldState.searchQuery,
            )
        }
    )
}

@Composable
fun BottomSheetStylesContent(
    items: List<Style>?,
    selectedIndex: Int,
    expanded: Boolean,
    premiumStyleTapped: () -> Unit,
    selectStyle: (style: Style) -> Unit,
    toggleFavouriteStyle: (style: Style) -> Unit,
    searchQuery: String,
) {
    // Filtering is a case-insensitive substring match on the style name, and an empty query keeps
    // the whole list. A null items list stays null either way. Example: query "oil" keeps "Oil
    // Painting" and "Soil" but drops "Watercolor".
    val filteredItems =
        if (searchQuery.isNotEmpty()) items?.filter { it.name.contains(searchQuery, ignoreCase = true) } else items
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = 8.dp,
                top = 8.dp,
                end = 8.dp
            )
    ) {
        // The bottom content padding equals the navigation bar inset, so the last row can scroll
        // clear of the system bar.
        LazyVerticalGrid(
            columns = GridCells.Fixed(3),
            modifier = Modifier.align(Alignment.TopCenter),
            contentPadding = PaddingValues(
                bottom = WindowInsets.navigationBars.asPaddingValues()
                    .calculateBottomPadding()
            ),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // Gets filteredItems rather than the original list, along with the unchanged
            // selectedIndex and expanded flag.
            BottomSheetStyleItems(
                filteredItems,
                selectedIndex,
                expanded,
                selectStyle = selectStyle,
                toggleFavouriteStyle = toggleFavouriteStyle,
                premiumStyleTapped = premiumStyleTapped,
            )
        }
    }
}
