package app.drawer.model2

import android.net.Uri
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import app.gallery.GalleryEventHandler
import app.navigation.NavResultHandler
import app.prompt.state.PromptGeneratorGallery
import com.framework.GlobalViewModel
import com.lanbetec.ui.single_selection_gallery.SingleSelectionGalleryViewModel
import gallery.prompt_generator.PromptGeneratorGalleryContent
import java.io.File
import ui.state.TopBarState

/**
 * The single-picture gallery of the photo lab and the prompt generator ("screen" argument of the
 * route): the device's pictures and the online image searches. A picked picture goes, for the
 * prompt generator, into the GlobalViewModel and back up; for the photo lab, to onOpenMelbeRa as
 * the picked image path (on to the screen named by "comingFrom"). Back goes up.
 */
@Composable
internal fun MelbeRaScreen(
    viewModel: SingleSelectionGalleryViewModel?,
    globalViewModel: GlobalViewModel,
    onOpenMelbeRa: NavResultHandler,
    topBarState: TopBarState,
    navigateUp: () -> Unit,
) {
    val model = viewModel ?: hiltViewModel<SingleSelectionGalleryViewModel>()
    val context = LocalContext.current
    val destination by model.screenStateFlow.collectAsState()
    val gallery by model.galleryStateFlowAlias.collectAsState()
    val albums by model.selectedImageLiveData.observeAsState()
    val loading = remember { mutableStateOf(false) }
    topBarState.setOnBackClick(navigateUp)
    BackHandler(onBack = navigateUp)
    LaunchedEffect(model) { model.refresh() }
    LaunchedEffect(model, destination) {
        model.selectionEvents.collect { event ->
            GalleryEventHandler(destination, globalViewModel, navigateUp, onOpenMelbeRa::handleEvent, context, loading, null)
                .invoke(event, null)
        }
    }
    // The pictures of the chosen album (the first one until one is chosen), as file Uris.
    val pictures = albums?.let { com.bumptech.glide.d_2.dataOf(it) }
        ?.let { items -> (items.firstOrNull { it.isSelected } ?: items.firstOrNull())?.album?.items }
        ?.map { Uri.fromFile(File(it.path)) }
    Box(Modifier.fillMaxSize()) {
        (destination as? PromptGeneratorGallery)?.let { parent ->
            PromptGeneratorGalleryContent(
                parentUiState = parent,
                childUiState = gallery,
                list = pictures,
                searchQueryDeviant = model::searchQueryDeviant,
                clearTextDeviant = { model.searchQueryDeviant("") },
                startSearchingDeviant = model::startSearchingDeviant,
                searchQueryUnSplash = model::searchQueryUnSplash,
                clearTextUnSplash = { model.searchQueryUnSplash("") },
                startSearchingUnSplash = { model.startSearchingUnSplash() },
                searchQueryGoogle = model::searchQueryGoogle,
                clearTextGoogle = { model.searchQueryGoogle("") },
                startSearchingGoogle = model::startSearchingGoogle,
                changeScreenState = model::changeScreenState,
                clickOnDeviantTag = model::clickOnDeviantTag,
                onLocalImageClicked = model::onLocalImageClicked,
                onEllaRenImageClicked = model::onEllaRenImageClicked,
            )
        }
        if (loading.value) {
            CircularProgressIndicator(Modifier.align(Alignment.Center))
        }
    }
}
