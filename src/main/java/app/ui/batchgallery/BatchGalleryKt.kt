/*
 * Renders a screen for picking several images at once: a header with an album chip and a selection
 * counter, a three-column image grid, a continue button that slides in, and an album bottom sheet.
 * Data comes from BatchGalleryViewModel LiveData, observed as Compose state. Taps go back to the
 * ViewModel, and its selectedItemsListAlias drives each item's checkmark, the continue button's
 * visibility and the grid's bottom padding. The local showSheet flag is shared by the album chip,
 * which opens the sheet, and the sheet's callbacks, which close it. Choosing an album goes through
 * onAlbumSelected, and a change of bucket name scrolls the grid back to the top.
 */
package app.ui.batchgallery

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import model.Item
import app.ui.text.CustomTexts
import app.ui.systembars.ThemeColors
import ui.state.TopBarState
import com.bumptech.glide.d_2
import com.lanbetec.ui.batch_gallery.BatchGalleryViewModel
import com.mirator.drawai.R
import ui.albumbottomsheet.SelectAlbumBottomSheet

/**
 * Gallery screen for selecting several images at once.
 */
@Composable
fun BatchGalleryScreen(
    galleryViewModel: BatchGalleryViewModel = hiltViewModel(),
    navigate: (String) -> Unit,
    navigateUp: () -> Unit,
    topBarState: TopBarState
) {
    // One-time setup on first composition
    LaunchedEffect(Unit) {
        // Keyed on Unit, this runs once when the screen enters composition, not on recomposition,
        // and runs again only if the screen leaves and re-enters composition.
        handleInitialArguments(galleryViewModel, navigate)
    }

    // Back action of the top bar
    topBarState.setOnBackClick { navigateUp() }

    // Current selection count and its limit
    val selectionLimit = galleryViewModel.selectionLimitState.value

    // Used to scroll to top when switching albums
    val gridState = rememberLazyGridState()

    // Controls the visibility of the "Select Album" bottom sheet
    var showSheet by remember { mutableStateOf(false) }

    // Observe different LiveData from the ViewModel
    val albumsListState by galleryViewModel.selectedItemsLiveDataAlias.observeAsState() // albums list
    // observeAsState is given no initial value, so these are null until each LiveData emits; a
    // null album makes the chip show the recents string.
    val currentAlbum by galleryViewModel.currentAlbumLiveData.observeAsState()         // currently selected album
    // While this is null the grid block is skipped entirely, so only the header is drawn.
    val itemsList by galleryViewModel.combinedLiveData.observeAsState()              // items in the current album

    // Extra flag shared with the grid items
    var scrollToTop by remember { mutableStateOf(false) }

    // Item remembered by the grid callbacks
    var selectedAlbum by remember { mutableStateOf<Item?>(null) }

    // Scroll to top whenever album changes
    LaunchedEffect(currentAlbum?.bucketName) {
        // This reruns only when the bucket name differs, so an album re-emitted with the same name
        // keeps the scroll position; a new key cancels a scroll that is still animating.
        gridState.animateScrollToItem(0)
    }

    // UI content
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(color = ThemeColors.colors(MaterialTheme).background)
            .padding(horizontal = 16.dp)
            .windowInsetsPadding(insets = WindowInsets.navigationBars)
    ) {
        // Header row and image grid
        Column {
            // Top row with the album drop-down and the selection counter
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The label is passed positionally after a named argument, which Kotlin accepts
                // because it sits in its declared slot; tapping only sets showSheet, and the sheet
                // block after the Box reads it.
                DropDownContent(
                    onButtonClicked = { showSheet = true },
                    currentAlbum?.bucketName,
                )
                // Selected count out of the limit
                CustomTexts.semiBoldText(
                    modifier = Modifier
                        .clip(shape = RoundedCornerShape(25.dp))
                        .background(
                            if (selectionLimit.isLimitReached) {
                                // The background and the text colour switch on the same flag, so
                                // the two colour pairs always change together.
                                ThemeColors.colors(MaterialTheme).limitReachedBackground
                            } else {
                                // For example, with 3 selected out of a maximum of 5, the counter
                                // reads "3/5" on the normal colours.
                                ThemeColors.colors(MaterialTheme).counterBackground
                            }
                        )
                        .padding(start = 14.dp, top = 7.5.dp, end = 14.dp, bottom = 7.5.dp),
                    text = "${selectionLimit.selectedCount}/${selectionLimit.maxCount}",
                    textAlign = TextAlign.Center,
                    fontSize = 15.sp,
                    textColor = if (selectionLimit.isLimitReached) {
                        // This must stay in step with the background chosen above, or the text can
                        // lose contrast against it.
                        ThemeColors.colors(MaterialTheme).limitReachedText
                    } else {
                        ThemeColors.colors(MaterialTheme).counterText
                    }
                )
            }
            // Fixed gap between the header row and the grid; the grid's own top content padding
            // adds to it.
            Spacer(modifier = Modifier.height(10.dp))
            // The grid of images
            itemsList?.let { itemsProvider ->
                LazyVerticalGrid(
                    columns = GridCells.Fixed(3),
                    modifier = Modifier
                        .padding(
                            bottom = if (galleryViewModel.selectedItemsListAlias.size >= 10) 80.dp else 0.dp
                        )
                        .fillMaxWidth()
                        .weight(1f, fill = false),
                    state = gridState,
                    contentPadding = PaddingValues(
                        top = 12.dp,
                        bottom = 120.dp,
                    ),
                    reverseLayout = false,
                    verticalArrangement = Arrangement.spacedBy(2.5.dp),
                    horizontalArrangement = Arrangement.spacedBy(3.5.dp)
                ) {
                    // Items are addressed by index with no key, so the composition state of each
                    // cell follows its position, not its image; the checkmark uses contains, so it
                    // depends on Item equality.
                    items(itemsProvider.size) { index ->
                        BatchGalleryHeaderItem(
                            itemPosition = index,
                            onItemClicked = { item, position ->
                                galleryViewModel.onItemClicked(item, position)
                            },
                            onButtonIconClicked = { item, isSelected ->
                                if (isSelected) {
                                    // The cell reports isSelected, so a tap on a selected image
                                    // removes it from the ViewModel and resets the remembered
                                    // item.
                                    galleryViewModel.removeItem(item)
                                    // After any removal, the next added image becomes the
                                    // remembered item again.
                                    selectedAlbum = null
                                } else {
                                    // The item is added whatever the counter shows.
                                    galleryViewModel.addItem(item)
                                    // Only set the album if none is selected yet
                                    if (selectedAlbum == null) {
                                        // Only the first image added since the last removal is
                                        // kept: adding A then B keeps A, and removing B resets it
                                        // to null.
                                        selectedAlbum = item
                                    }
                                }
                            },
                            isItemSelected = galleryViewModel.selectedItemsListAlias.contains(itemsProvider[index]),
                            isSelectable = true,
                            uiModel = itemsProvider[index]
                        )
                    }
                }
            }
        }
        // Continue button, shown while something is selected
        AnimatedVisibility(
            visible = galleryViewModel.selectedItemsListAlias.isNotEmpty(),
            enter = slideInVertically(
                initialOffsetY = { fullHeight -> fullHeight / 2 }
            ),
            exit = slideOutVertically(
                targetOffsetY = { fullHeight -> fullHeight / 2 }
            )
        ) {
            // ContinueButtonOverlay(galleryViewModel) returns a function, which is invoked here
            // with the AnimatedVisibilityScope receiver. It appears while the selection is
            // non-empty and slides by half its height on entry and exit.
            ContinueButtonOverlay(galleryViewModel)(this)
        }
    }
    // Bottom sheet for album selection
    albumsListState?.let { d_2.dataOf(it) }?.let { albums ->
        SelectAlbumBottomSheet(
            show = showSheet,
            albums = albums,
            onDismiss = { showSheet = false },
            onAlbumSelect = { album ->
                showSheet = false
                galleryViewModel.onAlbumSelected(album)
            }
        )
    }
}

/**
 * Draws a pill-shaped chip with the album label and a drop-down icon, and the inner row is the
 * click target. Callers pass null to get the localized recents label.
 */
@Composable
fun DropDownContent(
    onButtonClicked: () -> Unit,
    label: String?
) {
    // The background is drawn with the same 40 dp shape before clipping, so the fill and the clip
    // edges line up.
    Box(
        modifier = Modifier
            .background(
                color = ThemeColors.colors(MaterialTheme).chipBackground,
                shape = RoundedCornerShape(40.dp)
            )
            .clip(shape = RoundedCornerShape(40.dp))
    ) {
        // clickable comes before padding, so the touch area and ripple include the 13 and 8 dp
        // insets and are not limited to the text.
        Row(
            modifier = Modifier
                .align(Alignment.Center)
                .clickable { onButtonClicked() }
                .padding(horizontal = 13.dp, vertical = 8.dp),
            horizontalArrangement = Arrangement.Start
        ) {
            // Text label
            val textLabel = label ?: stringResource(id = R.string.recents)
            // The chip uses the screen's background colour for its text, which assumes
            // chipBackground contrasts with it.
            CustomTexts.mediumText(
                text = textLabel,
                fontSize = 15.sp,
                textColor = ThemeColors.colors(MaterialTheme).background
            )
            // An 8 dp gap keeps the icon from touching the label, whatever the label's length.
            Spacer(Modifier.width(8.dp))
            // The icon uses the same tint as the label, so both change together with the theme.
            Icon(
                painter = painterResource(id = R.drawable.ic_drop_down_gallery),
                contentDescription = "",
                modifier = Modifier.size(18.dp),
                tint = ThemeColors.colors(MaterialTheme).background
            )
        }
    }
}
