/*
 * Builds the prompt generator's gallery screen: a row of top buttons sits above a body that
 * changes with the parent state's selected screen. Local images come from the passed Uri list and
 * are shown in a grid. The Deviant, Unsplash and Google screens each get the child state cast to
 * their own gallery type, plus that source's search, clear and start callbacks. Image clicks go up
 * through the two image-click callbacks, and button clicks go up through changeScreenState.
 */
package gallery.prompt_generator

import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.prompt.state.PromptDeviantGallery
import app.prompt.state.PromptGallery
import app.prompt.state.PromptGeneratorGallery
import app.prompt.state.PromptGoogleGallery
import app.prompt.state.PromptUnsplashGallery
import app.ui.systembars.themeColors
import gallery.ImagesGridView
import galleryitems.MediaItemUi
import model.Item

/**
 * childUiState has to match the selected screen, because the Deviant, UnSplash and Google branches
 * cast it to their own gallery types, and a mismatch throws ClassCastException.
 */
@Composable
internal fun PromptGeneratorGalleryContent(
    parentUiState: PromptGeneratorGallery,
    childUiState: PromptGallery,
    list: List<Uri>?,
    searchQueryDeviant: (String) -> Unit,
    clearTextDeviant: () -> Unit,
    startSearchingDeviant: () -> Unit,
    searchQueryUnSplash: (String) -> Unit,
    clearTextUnSplash: () -> Unit,
    startSearchingUnSplash: () -> Unit,
    searchQueryGoogle: (String) -> Unit,
    clearTextGoogle: () -> Unit,
    startSearchingGoogle: () -> Unit,
    changeScreenState: (String) -> Unit,
    clickOnDeviantTag: (String) -> Unit,
    onLocalImageClicked: (String) -> Unit,
    onEllaRenImageClicked: (String) -> Unit
){
    Column(
        modifier = Modifier.fillMaxSize()
            .background(color = MaterialTheme.themeColors.background)
            .padding(horizontal = 16.dp, vertical = 0.dp)
            .windowInsetsPadding(WindowInsets.navigationBars),
        verticalArrangement = Arrangement.Top,
    ) {
        Spacer(modifier = Modifier.height(5.dp))
        // The button row is drawn above every screen state, and each button click passes a String
        // to changeScreenState.
        TopButtons(list = parentUiState.buttonsList as List<Buttons>, uiState = parentUiState, onButtonClick = changeScreenState)

        // Only the branch for the current state is composed, so switching screens removes the
        // previous screen's content from composition.
        when(parentUiState.selectedScreen.state){
            ScreenState.PropertyVault ->{
                Spacer(modifier = Modifier.height(10.dp))
                // A null list draws nothing below the spacer. Otherwise each Uri becomes an Item
                // whose path is uri.path or an empty string, so a click can send an empty path to
                // onLocalImageClicked.
                list?.let {
                    // The grid cells draw MediaItemUi and hand the picked Item back.
                    ImagesGridView(
                        mediaItem = it.map { uri -> MediaItemUi(Item(uri, uri.path.orEmpty(), "", "", 0, 0, 0, 0, 0, false, true, false, 0)) },
                        onMediaSelected = { media: Any? -> (media as Item).path.let(onLocalImageClicked) },
                        {},
                        {},
                        modifier = Modifier.fillMaxWidth()
                    )
                }
            }
            ScreenState.Deviant -> {
                DeviantScreenContent(
                    childUiState as PromptDeviantGallery, searchQueryDeviant,
                    clickOnDeviantTag, clearTextDeviant, startSearchingDeviant,onEllaRenImageClicked
                )
            }
            ScreenState.UnSplash -> {
                UnSplashScreenContent(
                    childUiState as PromptUnsplashGallery, searchQueryUnSplash, clearTextUnSplash, startSearchingUnSplash, startSearchingUnSplash,onEllaRenImageClicked
                )
            }
            ScreenState.Google -> {
                GoogleScreenContent(
                    childUiState as PromptGoogleGallery, searchQueryGoogle, clearTextGoogle, startSearchingGoogle, startSearchingGoogle,onEllaRenImageClicked
                )
            }
        }
    }
}

/**
 * Lays the buttons out in a horizontally scrolling lazy row, whose items come from
 * promptTopButtonsRow along with the full state and the click callback.
 */
@Composable
internal fun TopButtons(list: List<Buttons>, uiState: PromptGeneratorGallery, onButtonClick: (String) -> Unit){
    LazyRow {
        promptTopButtonsRow(list, uiState, onButtonClick)
    }
}
