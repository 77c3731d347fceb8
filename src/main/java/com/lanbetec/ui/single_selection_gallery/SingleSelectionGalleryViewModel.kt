/*
 * Runs a single-picture picker with four sources: device albums, DeviantArt, Unsplash and Google.
 * Its state lives in two MutableStateFlows: screenState holds the tabs and the album-sheet flag,
 * and galleryState holds queries, results, pages and loading flags. Each is exposed through map
 * and stateIn. Init reads the screen name from saved state and, for the prompt generator gallery,
 * builds the tab list and loads keywords from remote config. Each search method first writes its
 * query into galleryState and then launches a job object on IO with this view model, and that
 * object does the loading. Picked pictures and fetch failures leave the view model through the
 * selectionFlow channel.
 */
package com.lanbetec.ui.single_selection_gallery

import albums.AlbumItem
import android.app.Application
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.map
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lanbetec.data.deviant_art.model.art.DeviantArtList
import com.lanbetec.data.unsplash.model.UnSplashResponse
import com.mirator.drawai.R
import app.image.BitmapRotator
import java.io.BufferedInputStream
import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.MalformedURLException
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import app.gallery.GalleryLoadAction
import app.gallery.GalleryStateUpdater
import app.gallery.LoadQueryFlowJob
import app.gallery.LoadResultsJob
import app.gallery.ObserveMediaJob
import app.gallery.ProcessFileJob
import app.gallery.SaveBitmapToCacheJob
import app.gallery.data.ApiDataSource
import app.gallery.data.AppResultState
import app.gallery.data.DeviantTagLoader
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import app.gallery.data.MediaSource
import model.Album
import model.GalleryKeywords
import options.ScreenOption
import options.ScreenType
import resource.EmptyResource
import resource.Resource
import sharing.SharingDefaults
import app.prompt.state.GalleryViewModelState
import app.prompt.state.PromptGeneratorViewModelState
import timber.log.Timber
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

class SingleSelectionGalleryViewModel(
    val repository: MediaSource,
    savedStateHandle: SavedStateHandle,
    val apiSource: ApiDataSource,
    private val jsonSerializer: Json,
    @JvmField val application: Application,
    val fileUtils: BitmapRotator,
) : ViewModel() {
    /**
     * These fields hold the last job launched for each kind of work. Only fetchJob is cancelled
     * before it is replaced.
     */
    var searchJob: Job? = null
    var fetchJob: Job? = null
    var pageJob: Job? = null
    /**
     * The state starts empty, and init fills it through GalleryViewModelState.copy calls.
     */
    private val screenState = MutableStateFlow(
        GalleryViewModelState("", "", null, emptyList<ScreenOption>(), ScreenOption(), false)
    )
    @JvmField
    val galleryState = MutableStateFlow(
        PromptGeneratorViewModelState(
            ScreenOption(), EmptyResource, "", false, DeviantArtList(false, 1), "", false,
            emptyList(), emptyList(), false, false, false, 1, false, "", false, UnSplashResponse(), "", false,
            1, false, "", false, emptyList(), "", false, 1, false
        )
    )
    /**
     * A Channel created with no capacity is a rendezvous channel: send suspends until a collector
     * of selectionEvents takes the value. receiveAsFlow hands each value to only one collector.
     */
    val selectionFlow = Channel<Any>()
    val selectionEvents: Flow<Any> = selectionFlow.receiveAsFlow()
    /**
     * stateIn is seeded with the mapped current value, so readers have a value before upstream
     * collection starts.
     */
    val screenStateFlow =
        screenState.map(GalleryViewModelState::resolveDestination)
            .stateIn(viewModelScope, SharingDefaults.started, screenState.value.resolveDestination())
    val galleryStateFlowAlias =
        galleryState.map(PromptGeneratorViewModelState::toUiState)
            .stateIn(viewModelScope, SharingDefaults.started, galleryState.value.toUiState())
    private val _selectedImageLiveData = MutableLiveData<Resource<List<AlbumItem>>>()
    val selectedImageLiveData: MutableLiveData<Resource<List<AlbumItem>>> = _selectedImageLiveData

    /**
     * This gives the album of the first item flagged selected, or null when no item is flagged.
     */
    private val _selectedImageMapLiveData: LiveData<Album?> =
        selectedImageLiveData.map { resource ->
            com.bumptech.glide.d_2.dataOf(resource)?.firstOrNull { it.isSelected }?.album
        }

    val mergedLiveData = com.bumptech.glide.e_2.combineLiveData(_selectedImageMapLiveData, MutableLiveData<Any>()) { album, _ -> album }

    init {
        // When the saved key is absent, this falls back to the prompt generator gallery name,
        // which the check below compares against.
        val screenName = savedStateHandle.get<String?>("screen") ?: "prompt generator gallery"
        Timber.tag("SingleSelectionGalleryViewModel").d(screenName)
        screenState.update {
            GalleryViewModelState.copy(it, "prompt generator gallery", screenName, null, null, false, 0x3C)
        }
        // Tabs and keywords are set up only when the state holds the prompt generator gallery
        // name.
        if (screenState.value.galleryState == "prompt generator gallery") {
            val list = listOf(
                ScreenOption(
                    ScreenType.GALLERY,
                    "Gallery",
                    hasDropdown = true,
                    iconRes = R.drawable.ic_drop_down_gallery
                ),
                ScreenOption(
                    ScreenType.BROWSE_ART,
                    "Browse Art",
                    hasDropdown = false
                ),
                ScreenOption(
                    ScreenType.UNSPLASH, "Unsplash", hasDropdown = true, iconRes = R.drawable.ic_unsplash
                ),
                ScreenOption(
                    ScreenType.GOOGLE, "Google", hasDropdown = true, iconRes = R.drawable.ic_google
                )
            )
            screenState.update {
                // The Gallery tab, list[0], starts selected in both states, and the album sheet
                // starts closed.
                GalleryViewModelState.copy(it, null, null, list, list[0], false, 0x27)
            }
            galleryState.update {
                it.copy(
                    selectedOption = list[0]
                )
            }
            // This reads the keywords synchronously during construction. If the string is not
            // valid GalleryKeywords JSON, decodeFromString throws and the view model is not
            // created.
            val stylesData = FirebaseRemoteConfig.getInstance()
                .getString("Gallery_Keywords")
            val response =
                jsonSerializer.decodeFromString(
                    GalleryKeywords.serializer(),
                    stylesData
                )
            galleryState.update {
                // The full keyword list and the shown list start out the same.
                it.copy(keywords = response.keywords, displayedKeywords = response.keywords)
            }
        }
    }

    fun search(query: String) {
        galleryState.update {
            it.copy(query = query)
        }
        // The query is read back from galleryState, which already holds the value from the update
        // above. The earlier searchJob is replaced without being cancelled.
        searchJob = viewModelScope.launch(Dispatchers.IO) {
            repository.search(galleryState.value.query)
        }
    }

    fun toggleExpanded() {
        screenState.update {
            // This flips the sheet flag, for example from false to true on the first call.
            GalleryViewModelState.copy(it, null, null, null, null, !it.showAlbumSelectionBottomSheet, 0x1F)
        }
    }

    fun updateScreenName(screen: String) {
        @Suppress("UNCHECKED_CAST")
        val options = (screenState.value.buttonsList as List<ScreenOption>).map {
            if (it.screenType == ScreenType.GALLERY) {
                it.copy(
                    screenName = screen
                )
            } else {
                it
            }
        }
        screenState.update { screens ->
            GalleryViewModelState.copy(screens, null, null, options, options[0], false, 0x27)
        }
    }



    fun selectItem(selected: Album) {
        // This returns early when no list is loaded or when selected is not in it, so the marking
        // never points at an album the list lacks.
        val item = selectedImageLiveData.value ?: return
        val items = com.bumptech.glide.d_2.dataOf(item) ?: return
        val matchingItems = items.filter { it.album == selected }
        if (matchingItems.isEmpty()) return
        // Each item is copied with isSelected true only where its album equals selected, so
        // exactly the matching entries are marked.
        val newArrayList = items.map { baseMediaModel ->
            baseMediaModel.copy(isSelected = baseMediaModel.album == selected)
        }
        // Assigning value requires the main thread. The mapped LiveData then yields the newly
        // marked album.
        _selectedImageLiveData.value = com.bumptech.glide.d_2.mapData(selectedImageLiveData.value!!) { newArrayList }
        // The mapped value is current only while that LiveData is observed; otherwise the name
        // falls back to Recents.
        updateScreenName(_selectedImageMapLiveData.value?.bucketName ?: "Recents")
    }

    /** The picture at [url], or null when it cannot be fetched. */
    suspend fun fetchBitmap(url: String): Bitmap? = fetchBitmap(this, url)

    /** Reads the device's albums again. */
    fun refresh() {
        // The job receives this view model and null, and runs on IO.
        viewModelScope.launch(Dispatchers.IO) { LoadQueryFlowJob(this@SingleSelectionGalleryViewModel, null)() }
    }

    /** Shows the tab titled [title]. */
    fun changeScreenState(title: String) {
        // The tab is matched by its shown title. An unknown title leaves both states unchanged.
        val option = screenState.value.buttonsList.filterIsInstance<ScreenOption>().firstOrNull { it.screenName == title } ?: return
        // The false sheet flag means that switching tabs also closes the album sheet.
        screenState.update { GalleryViewModelState.copy(it, null, null, null, option, false, 0x2F) }
        galleryState.update { it.copy(selectedOption = option) }
    }

    fun searchQueryDeviant(query: String) {
        // Tag suggestions are shown only while the query is non-empty. An empty query updates the
        // state but starts no lookup.
        galleryState.update { it.copy(deviantSearchQuery = query, showDeviantKeywords = query.isNotEmpty()) }
        if (query.isNotEmpty()) {
            // The previous lookup is cancelled, so only tags for the latest text reach
            // galleryState.
            fetchJob?.cancel()
            fetchJob = viewModelScope.launch(Dispatchers.IO) {
                // Each result the loader emits is passed to GalleryStateUpdater together with this
                // view model.
                flow<Any?> { DeviantTagLoader(apiSource, query).load(this as FlowCollector<AppResultState<List<String>?>>) }
                    .collect { GalleryStateUpdater(this@SingleSelectionGalleryViewModel, null).invoke(it, null) }
            }
        }
    }

    /** Searches DeviantArt for the picked tag from its first page. */
    fun clickOnDeviantTag(tag: String) {
        galleryState.update {
            // Results are reset to an empty DeviantArtList and the page to 1, so pages from an
            // earlier tag are not mixed in.
            it.copy(deviantSearchQuery = tag, showDeviantKeywords = false, deviantData = DeviantArtList(false, 1), deviantPage = 1)
        }
        startSearchingDeviant()
    }

    fun startSearchingDeviant() {
        // pageJob is shared with the Unsplash and Google searches and is replaced without being
        // cancelled.
        pageJob = viewModelScope.launch(Dispatchers.IO) { ObserveMediaJob(this@SingleSelectionGalleryViewModel)() }
    }

    fun searchQueryUnSplash(query: String) {
        galleryState.update { it.copy(unSplashSearchQuery = query) }
    }

    /** Searches Unsplash from the first page, or loads the next page when [nextPage]. */
    fun startSearchingUnSplash(nextPage: Boolean = false) {
        // A new search clears the results and sets the page to 1. With nextPage, the existing
        // results and page are kept.
        if (!nextPage) galleryState.update { it.copy(unSplashData = UnSplashResponse(), unSplashPage = 1) }
        pageJob = viewModelScope.launch(Dispatchers.IO) { GalleryLoadAction(this@SingleSelectionGalleryViewModel) }
    }

    fun searchQueryGoogle(query: String) {
        galleryState.update { it.copy(imageSearchQuery = query) }
    }

    fun startSearchingGoogle() {
        pageJob = viewModelScope.launch(Dispatchers.IO) { LoadResultsJob(this@SingleSelectionGalleryViewModel)() }
    }

    /** Records a failed Unsplash page. */
    fun errorHandling(error: Throwable) {
        // This falls back to the text Error when the throwable has no message, and clears the
        // Unsplash loading flag.
        galleryState.update { it.copy(searchErrorMessage = error.message ?: "Error", isLoadingUnSplash = false) }
    }

    /** A picture of the device picked: resized for the prompt generator, then sent as an event. */
    fun onLocalImageClicked(path: String) {
        // viewModelScope launches on the main dispatcher by default, so the job itself decides
        // where the file work runs.
        viewModelScope.launch { ProcessFileJob(this@SingleSelectionGalleryViewModel, java.io.File(path))() }
    }

    /** An online picture picked: fetched and saved, then sent as an event. */
    fun onEllaRenImageClicked(url: String) {
        viewModelScope.launch { SaveBitmapToCacheJob(this@SingleSelectionGalleryViewModel, url)() }
    }

    companion object {
        @JvmStatic
        suspend fun fetchBitmap(viewModel: SingleSelectionGalleryViewModel, urlString: String): Bitmap? {
            // A malformed string is logged and yields null.
            val url = try {
                URL(urlString)
            } catch (e: MalformedURLException) {

                e.printStackTrace()
                null
            }
            return try {
                // This is a blocking network call, and the function switches no dispatcher, so
                // callers must run it off the main thread.
                val connection = url!!.openConnection() as HttpURLConnection
                connection.connect()
                val inputStream: InputStream = connection.inputStream
                // use closes the buffered stream along with the connection's stream. decodeStream
                // returns null when the bytes are not a decodable image.
                BufferedInputStream(inputStream).use { BitmapFactory.decodeStream(it) }
            } catch (e: IOException) {

                e.printStackTrace()
                // On a read failure, Unit is sent from the main dispatcher. Because the channel is
                // rendezvous, this suspends until a collector takes it, and only then is null
                // returned.
                withContext(Dispatchers.Main) {
                    viewModel.selectionFlow.send(Unit)
                }
                null
            }
        }
    }
}
