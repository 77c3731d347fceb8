/*
 * Shared Compose pieces for the prompt gallery screens: a rounded search bar with a clear button,
 * three-column image grids for the Deviant, Google and Unsplash gallery states, wrapping keyword
 * chip lists, a headline, and a network error view with a retry control. None of these functions
 * hold search state of their own. Each one reads a gallery state object or plain values and
 * reports user actions back through the lambdas it is given. Typing and tapped chips go out
 * through searchQuery, the keyboard's Search key goes through startSearching, and grid taps report
 * an image identifier through onImageClicked.
 */
package app.ellaren.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.prompt.state.PromptDeviantGallery
import app.prompt.state.PromptGoogleGallery
import app.prompt.state.PromptUnsplashGallery
import com.lanbetec.data.google.model.GoogleImage
import app.ui.systembars.AppColors
import app.ui.systembars.ThemeColors
import text.boldText
import text.mediumText
import text.regularText

import com.mirator.drawai.R

/**
 * Draws a 48 dp rounded bar holding a search icon and a single controlled text field. The field
 * shows only the query passed in, so each keystroke must round-trip through searchQuery and come
 * back as a new query before the text changes.
 */
@Composable
fun EllaRenSearchBar(query: String, searchQuery: (String) -> Unit, clearText: () -> Unit, startSearching: () -> Unit) {
    val isFocused = remember { mutableStateOf(false) }

    val keyboardController = LocalSoftwareKeyboardController.current
    val focusRequester = remember { FocusRequester() }
    val focusManager = LocalFocusManager.current

    Box(
        modifier = Modifier.fillMaxWidth()
            .height(48.dp)
            .background(
                ThemeColors.scheme(MaterialTheme).background, RoundedCornerShape(16.dp)
            ),
    ) {
        // The 40 dp end padding keeps typed text clear of the clear button. That button takes 24
        // dp plus 12 dp of end padding, 36 dp in all, at the bar's right edge.
        Row(
            modifier = Modifier.align(Alignment.CenterStart)
                .padding(end = 40.dp, start = 14.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                painter = painterResource(id = R.drawable.ic_search),
                contentDescription = "",
                tint = ThemeColors.scheme(MaterialTheme).text
            )
            Spacer(modifier = Modifier.width(8.dp))
            // Pressing the keyboard's Search action hides the soft keyboard and drops focus before
            // calling startSearching. When no keyboard controller is available, the hide step is
            // skipped and the other two steps still run.
            BasicTextField(
                value = query,
                onValueChange = { searchQuery(it) },
                modifier = Modifier.heightIn(max = 48.dp)
                    .focusRequester(focusRequester)
                    .onFocusChanged {
                        isFocused.value = it.isFocused
                    },
                textStyle = TextStyle(
                    color = ThemeColors.scheme(MaterialTheme).text,
                    fontSize = 15.sp,
                    fontFamily = FontFamily(Font(R.font.gilroy_medium)),
                    lineHeight = 17.5.sp,
                ),
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Text,
                    imeAction = ImeAction.Search
                ),
                keyboardActions = KeyboardActions(onSearch = {
                    keyboardController?.hide()
                    focusManager.clearFocus()
                    startSearching()
                }),
                decorationBox = { innerTextField ->
                    Box(contentAlignment = Alignment.CenterStart) {
                        // The decoration box only left-aligns the text and draws no placeholder,
                        // so an empty query shows a blank field beside the icon.
                        innerTextField()
                    }
                },
            )
            Spacer(modifier = Modifier.width(5.dp))
        }
        // The clear button exists only while there is text; with an empty query the bar shows just
        // the icon and the field.
        if (query.isNotEmpty()) {
            // Padding of 12 dp above and below a 24 dp circle adds up to 48 dp, the bar's height,
            // so the circle sits centred at the right end. The padding comes before clip and
            // clickable, so only the 24 dp circle reacts to taps.
            Box(
                modifier = Modifier.padding(top = 12.dp, end = 12.dp, bottom = 12.dp)
                    .size(24.dp)
                    .clip(CircleShape)
                    .background(
                        ThemeColors.scheme(MaterialTheme).surface
                    )
                    .clickable { clearText() }
                    .align(Alignment.CenterEnd)
            ) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_cross),
                    contentDescription = "",
                    modifier = Modifier.align(Alignment.Center),
                    tint = ThemeColors.scheme(MaterialTheme).text
                )
            }

        }
    }
}

/**
 * Lays out uiState.deviantData.data in three fixed columns. Taps are ignored while
 * uiState.allowClick is false; otherwise they report the item's rid, not its position in the list.
 * Each cell overlays a favourite button inside a translucent circle on top of the thumbnail.
 */
@Composable
fun DeviantDataAndLoadingContent(
    uiState: PromptDeviantGallery, startSearching: () -> Unit, onImageClicked: (Int) -> Unit
) {
    LazyVerticalGrid(
        columns = GridCells.Fixed(3),
        modifier = Modifier.fillMaxWidth(),
        content = {
            items(uiState.deviantData.data) {
                Box(modifier = Modifier.padding(4.dp).clip(RoundedCornerShape(12.dp))
                    .clickable(
                        enabled = uiState.allowClick
                    ) {
                        onImageClicked(it.rid)
                    },
                    contentAlignment = Alignment.Center) {
                    // The thumbnail is loaded from thumb_image.url, while the Unsplash grid uses
                    // its regular-size URL.
                    ListingUtils.coilImageLoader(it.thumb_image.url)
                    Box(
                        modifier = Modifier.background(
                            AppColors.whiteTransparent,
                            shape = CircleShape
                        )
                    ) {
                        // FavoritesButton receives two callbacks: startSearching as
                        // onFavoriteButtonClicked, and a trailing lambda that hands the current
                        // item to PromptDeviantGallery.favoriteImage. Its displayed state comes
                        // from the item's isFav.
                        FavoritesButton(
                            isFavorite = it.isFav,
                            onFavoriteButtonClicked = startSearching,
                            iconSize = 20
                        ) {
                            PromptDeviantGallery.favoriteImage(
                                it,
                            )
                        }
                    }
                }
            }
        },
    )
}


/**
 * Shows uiState.deviantKeywords as tappable chips in the highlight colours, and tapping one sends
 * that keyword's text through searchQuery. The keywords are cast to List<String> before iterating.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun DeviantTagsContent(uiState: PromptDeviantGallery, searchQuery: (String) -> Unit) {
    Column(verticalArrangement = Arrangement.Top) {
        // A maxItemsInEachRow of Int.MAX_VALUE means rows break only when the width runs out. The
        // vertical scroll lets a long keyword list extend past the visible area.
        FlowRow(
            modifier = Modifier.verticalScroll(rememberScrollState()),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalArrangement = Arrangement.Top,
            maxItemsInEachRow = Int.MAX_VALUE
        ) {
            (uiState.deviantKeywords as List<String>).forEach {
                Box(
                    modifier = Modifier.padding(vertical = 4.dp)
                        .clip(RoundedCornerShape(16.dp))
                        .background(
                            AppColors.highlight
                        ).clickable { searchQuery(it) }.padding(horizontal = 14.dp, vertical = 8.dp),
                ) {
                    mediumText(data = it, textColor = AppColors.onHighlight, size = 14.sp)
                }
            }
        }
    }
}

/**
 * Google results have no favourite button; each cell shows the image alone.
 */
@Composable
fun GoogleDataAndLoadingContent(
    uiState: PromptGoogleGallery, onImageClicked: (Int) -> Unit
) {
    // Uses the same three-column layout as the other grids, but clicks are gated by
    // showImageExpandedMode instead of an allowClick flag.
    LazyVerticalGrid(
        columns = GridCells.Fixed(3),
        modifier = Modifier.fillMaxWidth(),
    ) {
        items(uiState.googleData as List<GoogleImage>) {
            Box(modifier = Modifier.padding(4.dp).clip(RoundedCornerShape(12.dp))
                .clickable(
                    enabled = uiState.showImageExpandedMode
                ) {
                    // The index is found with indexOf, which scans the list and returns the first
                    // equal element. For the third cell that gives 2, but if two entries compare
                    // equal, both cells report the earlier index.
                    onImageClicked(uiState.googleData.indexOf(it))
                },
                contentAlignment = Alignment.Center) {
                ListingUtils.coilImageLoader(it.googleUrl)
            }
        }
    }
}

/**
 * Mirrors the Deviant grid over uiState.unSplashData.results: three columns, taps gated by
 * allowClick that report the item's rid, and a favourite overlay whose trailing lambda goes to
 * PromptUnsplashGallery.favoriteImage.
 */
@Composable
fun UnSplashDataAndLoadingContent(
    uiState: PromptUnsplashGallery, startSearching: () -> Unit, onImageClicked: (Int) -> Unit
) {
    LazyVerticalGrid(
        columns = GridCells.Fixed(3),
        modifier = Modifier.fillMaxWidth(),
        content = {
            items(uiState.unSplashData.results) {
                Box(modifier = Modifier.padding(4.dp).clip(RoundedCornerShape(12.dp))
                    .clickable(
                        enabled = uiState.allowClick
                    ) {
                        onImageClicked(it.rid)
                    }, contentAlignment = Alignment.Center) {
                    ListingUtils.coilImageLoader(it.urls.regular)
                    Box(
                        modifier = Modifier.background(
                            AppColors.whiteTransparent,
                            shape = CircleShape
                        )
                    ) {
                        FavoritesButton(
                            isFavorite = it.isFav, onFavoriteButtonClicked = startSearching, 20
                        ) {
                            PromptUnsplashGallery.favoriteImage(it)
                        }
                    }
                }
            }
        },
    )
}


/**
 * Emits a bold title and the gallery description as two sibling elements with a 12 dp gap, leaving
 * their arrangement to the caller's layout. With the default argument, the title reads "Search on
 * popular Art Platforms".
 */
@Composable
fun HeadLineTextAndDescription(platform : String = "popular Art Platforms"){
    boldText(data = "Search on ${platform}", size = 20.sp)
    Spacer(modifier = Modifier.height(12.dp))
    regularText(
        size = 14.sp,
        data = stringResource(id = R.string.prompt_gallery_description)
    )
}

@Composable
fun NetworkGalleryErrorContent(onRetryClick: () -> Unit) {
    // Fills the available space and centres an error message above a pill-shaped retry control.
    // The whole pill, icon and label together, is a single click target that calls onRetryClick.
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        regularText(data = stringResource(id = R.string.gallery_error), size = 14.sp, textColor = ThemeColors.scheme(MaterialTheme).error)
        Spacer(modifier = Modifier.height(20.dp))
        Row(
            modifier = Modifier.clip(RoundedCornerShape(40.dp))
                .background(ThemeColors.scheme(MaterialTheme).background)
                .clickable { onRetryClick() }
                .padding(horizontal = 14.dp, vertical = 8.dp),
            horizontalArrangement = Arrangement.Center ,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The icon is sized 18 by 16 dp and shares the error colour with the message and the
            // retry label.
            Icon(
                painter = painterResource(id = R.drawable.ic_retry),
                contentDescription = "",
                modifier = Modifier.width(18.dp).height(16.dp),
                tint = 
            ThemeColors.scheme(MaterialTheme).error)
                Spacer(modifier = Modifier.width(9.dp))
            regularText(
                data = stringResource(id = R.string.retry),
                size = 15.sp, textColor = ThemeColors.scheme(MaterialTheme).error,
               )
        }
    }
}

/**
 * Uses the same chip layout as DeviantTagsContent, but over a plain list and in the theme's
 * background and text colours instead of the highlight colours. A tap passes the chip's text to
 * searchQuery, and an empty list draws no chips.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun SuggestionsContent(suggestedKeywords: List<String>, searchQuery: (String) -> Unit) {
    Column(verticalArrangement = Arrangement.Top) {
        FlowRow(
            modifier = Modifier.verticalScroll(rememberScrollState()),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalArrangement = Arrangement.Top,
            maxItemsInEachRow = Int.MAX_VALUE
        ) {
            suggestedKeywords.forEach {
                Box(
                    modifier = Modifier.padding(vertical = 4.dp)
                        .clip(RoundedCornerShape(16.dp))
                        .background(
                            ThemeColors.scheme(MaterialTheme).background
                        ).clickable { searchQuery(it) }.padding(horizontal = 14.dp, vertical = 8.dp),
                ) {
                    mediumText(
                        data = it,
                        textColor = ThemeColors.scheme(MaterialTheme).text, size = 14.sp
                    )
                }
            }
        }
    }
}
