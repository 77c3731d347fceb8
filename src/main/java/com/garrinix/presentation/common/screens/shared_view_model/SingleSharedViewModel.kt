package com.garrinix.presentation.common.screens.shared_view_model

import android.app.Application
import android.graphics.Bitmap
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.collection.DownloadQueue
import app.config.DrawRepository
import app.config.FavoritesRepository
import app.config.FenbetixRepository
import app.config.FileRepository
import app.config.GalleryRepository
import app.config.HistoryRepository
import app.config.ImageRepository
import app.config.PromptRepository
import app.config.CacheRepository
import app.config.RemixStylesLoader
import app.config.RemoteConfig
import app.config.RepositoryBinding
import app.config.SearchRepository
import app.config.StyleRepository
import app.config.TextToImageModelsLoader
import app.core.AdsManager
import app.errors.ErrorState
import app.feedback.FeedbackSender
import app.gallery.state.ClearSelection
import app.gallery.state.GenerateOnModelAction
import app.gallery.state.ProcessBitmap
import app.gallery.state.ReleaseBitmapAction
import app.gallery.state.SetFormatLambda
import app.gallery.state.RequestRemixImage
import app.gallery.state.UiState
import app.gallery.state.copy
import app.gallery.state.processBitmap
import app.gallery.state.requestImage
import app.imagegen.AspectRatio
import app.imagegen.ImageModel
import app.imagegen.ImagesCollection
import app.imagegen.Inspirations
import app.imagegen.Mode
import app.imagegen.Style
import app.media.TaggedAdapter
import app.model.Keywords
import app.result.ModeDrasaRia
import app.result.ModeFenbeTix
import app.result2.ResultState
import app.result3.SelectedImage
import app.settings2.AppSettings
import com.bumptech.glide.e_2
import imagepayload.ImageInpaintPayload
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import media.ImageFormat
import net.brimeza.SubscriptionListener
import prompts.RandomPrompts
import state.BottomSheetUiState
import state.PanelState
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The generation state shared by the text-to-image, remix and in-painting screens and by the
 * results, saved and preview screens: one UiState flow, the list of generated collections, the
 * one-off events, and the generation itself. Each generation passes the daily limit and, for a
 * free user who has used up the ad-free generations, the watch-an-ad gate first.
 *
 * The screens were written against several names for the same holder; the aliases below
 * (uiState, mutableUiState, sharedState, image, ... and collections, imagesList, ...) all point
 * at one state flow and one collection list.
 */
class SingleSharedViewModel(
    val subscriptionListener: SubscriptionListener,
    @JvmField val adManager: AdsManager,
    val appSettings: AppSettings,
    private val randomPromptsProvider: suspend () -> Any,
    val database: TaggedAdapter,
    private val languageIdentifyOp: suspend (String) -> Any?,
    private val languageIdentifyFn: suspend (String) -> Any?,
    private val remoteConfig: RemoteConfig,
    val feedbackSender: FeedbackSender,
    /** The rating step of the graph (app.config.PipelineStep); held, not called here. */
    private val ratingStep: Any,
    private val application: Application,
    private val favoritesRepository: FavoritesRepository,
    private val historyRepository: HistoryRepository,
    val imageRepo: ImageRepository,
    private val fileRepository: FileRepository,
    val chatGPTRepo: PromptRepository,
    private val styleRepository: StyleRepository,
    private val galleryRepository: GalleryRepository,
    private val cacheRepository: CacheRepository,
    private val modelsLoader: TextToImageModelsLoader,
    private val searchRepository: SearchRepository,
    private val collectionRepository: DownloadQueue,
    val keywordsProvider: suspend () -> Any,
    val generator: DrawRepository,
    private val inpaintRepository: FenbetixRepository,
    private val remixStylesLoader: RemixStylesLoader,
    val addFavourite: suspend (Style) -> Unit,
    val removeFavourite: suspend (Style) -> Unit,
    private val defaultRemixStyle: suspend () -> Any,
    private val defaultStyle: suspend () -> Any,
    @JvmField val downloadQueue: RepositoryBinding,
    private val aspectRatiosProvider: suspend () -> Any,
) : ViewModel() {

    private val state = MutableStateFlow(
        UiState(
            Pair(false, ""), ErrorState.NONE, "", emptyList<String>(), "", 0, 0.3f, 0.33f, 0.5f, null,
            false, null, false, false, false, false, null, null, 0, null, null, emptyList<Style>(),
            emptyList<AspectRatio>(), 0, false, false, emptyList<Mode>(), -1, null, ImageFormat.JPEG,
            RandomPrompts(), emptyList<ImageModel>(), null, false, emptyList<String>()
        )
    )
    @JvmField val uiState: MutableStateFlow<UiState> = state
    @JvmField val mutableUiState: MutableStateFlow<UiState> = state
    @JvmField val uiStateFlow: MutableStateFlow<UiState> = state
    @JvmField val currentState: MutableStateFlow<UiState> = state
    @JvmField val sharedState: MutableStateFlow<UiState> = state
    @JvmField val screenState: MutableStateFlow<UiState> = state
    @JvmField val modeState: MutableStateFlow<UiState> = state
    @JvmField val stylesUiState: MutableStateFlow<UiState> = state
    @JvmField val image: MutableStateFlow<UiState> = state
    @JvmField val _image: MutableStateFlow<UiState> = state

    /** Generated collections, newest first. */
    val imagesCollections: SnapshotStateList<ImagesCollection> = mutableStateListOf()
    @JvmField val imageCollections: SnapshotStateList<ImagesCollection> = imagesCollections
    @JvmField val collections: SnapshotStateList<ImagesCollection> = imagesCollections
    @JvmField val imagesList: SnapshotStateList<ImagesCollection> = imagesCollections
    @JvmField val images: SnapshotStateList<ImagesCollection> = imagesCollections
    @JvmField val generatedImages: SnapshotStateList<ImagesCollection> = imagesCollections
    @JvmField val resultItems: SnapshotStateList<ImagesCollection> = imagesCollections
    @JvmField val _selectedImages: SnapshotStateList<ImagesCollection> = imagesCollections
    @JvmField val selectedImages: SnapshotStateList<ImagesCollection> = imagesCollections
    @JvmField val selectedItems: SnapshotStateList<ImagesCollection> = imagesCollections
    @JvmField val pendingItems: SnapshotStateList<ImagesCollection> = imagesCollections

    // The settings carry the daily counters and the ad-free counter.
    val preferences get() = appSettings
    val settings get() = appSettings
    val adTracker get() = appSettings
    val stateSource get() = appSettings
    val premiumManager get() = subscriptionListener
    val nativeAdManager get() = adManager

    val inspirations: SnapshotStateList<Inspirations> = mutableStateListOf()

    /** One-off events for the screens: gallery events, reset, enhance results. */
    val events = MutableSharedFlow<Any>()
    val sharedEvents get() = events
    val resetEvents get() = events
    val enhance get() = events
    val adStatusFlow = MutableSharedFlow<Any>()

    /** The native ad for the result screen's full-screen ad dialog; null while none is loaded. */
    val nativeAd = MutableStateFlow<com.google.android.gms.ads.nativead.NativeAd?>(null)

    @JvmField val bottomSheetState: MutableState<BottomSheetUiState> = mutableStateOf(BottomSheetUiState(emptyList()))
    val bottomSheetUiState get() = bottomSheetState
    val panelState = MutableStateFlow(PanelState(false, Keywords(), emptyList()))
    var navigationState by mutableStateOf(NavigationState(false))
        private set
    var homeScreenSettings by mutableStateOf(HomeScreenSettings())
        private set
    val generatingMoreVisibility = MutableStateFlow(false)

    /**
     * Placement name of the next rewarded ad; each screen sets it (under the name it uses) before
     * showing the ad. The result screen's retry loop reads it as adConfig.
     */
    @JvmField var adPlacement: String = ""
    @JvmField var placementName: String = ""
    @JvmField var placement: String = ""
    val adConfig: String get() = placementName

    val rateKey = "Rate_Dialog_Shown"
    @JvmField var currentJob: Job? = null
    private var showAd = false
    private var adLoading = false
    /** The request held back for the rewarded ad; it goes out once the ad is over. */
    private var heldGeneration: (suspend () -> Unit)? = null
    private var highQuality = false
    private var mode: e_2 = app.result.ModeRegular.instance

    init {
        // The prompt history sheet of each home shows the stored prompts as they change.
        viewModelScope.launch { loadFolders() }
        // The save format stored in the image settings ("Save Image Type") is the format of each save.
        viewModelScope.launch { appSettings.getComponent().collectLatest(SetFormatLambda(this@SingleSharedViewModel, null) as suspend (Any?) -> Unit) }
        viewModelScope.launch {
            inspirations.addAll(searchRepository.inspirations())
            val random = randomPromptsProvider()
            if (random is RandomPrompts) state.update { it.copy(randomPrompts = random) }
            val banned = remoteConfig.bannedWords()
            state.update { it.copy(bannedWords = banned) }
        }
    }

    fun homeSettings(): HomeScreenSettings = homeScreenSettings

    // ---- generation ----

    /**
     * Starts a generation in the given mode. A new collection is made when append is true,
     * otherwise the picture goes into the collection at index. With showAd, a free user who has
     * no ad-free generation left must watch a rewarded ad first.
     */
    fun generate(mode: e_2, append: Boolean = true, index: Int = 0, showAd: Boolean = false, tags: List<String>? = null) {
        this.mode = mode
        if (tags != null) state.update { it.copy(tagsList = tags) }
        currentJob = viewModelScope.launch {
            val withAd = showAd && !subscriptionListener.isSubscribed() && !appSettings.shouldShowAd()
            when (mode) {
                is ModeDrasaRia -> generate(append, index, { RequestRemixImage(this@SingleSharedViewModel, append, index)() },
                    ProcessBitmap(this@SingleSharedViewModel, append, index)::invoke, withAd)
                is ModeFenbeTix -> generate(append, index, { requestImage(this@SingleSharedViewModel, append, index) },
                    { processBitmap(it, this@SingleSharedViewModel, append, index) }, withAd)
                else -> generate(append, index, GenerateOnModelAction(this@SingleSharedViewModel, append, index)::invoke,
                    ReleaseBitmapAction(this@SingleSharedViewModel, append, index)::invoke, withAd)
            }
        }
    }

    /** Generates again with the current state and mode into a new collection. */
    suspend fun generate() = generate(mode)

    /**
     * Runs one request. refresh means the rewarded ad has to come first: the screens get
     * ClearSelection and the request waits until the rewarded ad's reward is earned. Past the
     * daily limit the error state says so.
     */
    suspend fun generate(
        append: Boolean,
        index: Int,
        onGenerate: suspend () -> Any?,
        onDone: suspend (Bitmap) -> Unit,
        refresh: Boolean,
    ) {
        if (refresh) {
            showAd = true
            heldGeneration = { generate(append, index, onGenerate, onDone, false) }
            events.emit(ClearSelection.INSTANCE)
            return
        }
        if (!appSettings.canGenerate()) {
            state.update { it.copy(progress = Pair(false, ""), error = ErrorState.LimitReached) }
            return
        }
        state.update { it.copy(progress = Pair(true, "GENERATING"), error = ErrorState.NONE) }
        generatingMoreVisibility.value = !append
        val result = try {
            onGenerate()
        } catch (e: kotlin.coroutines.cancellation.CancellationException) {
            throw e
        } catch (e: Exception) {
            ResultState.Error(e.message.toString())
        }
        generatingMoreVisibility.value = false
        when (result) {
            is ResultState.Success<*> -> {
                onDone(result.data as Bitmap)
                app.gallery.state.SaveHistoryEntry(this)()
                state.update { it.copy(progress = Pair(false, "")) }
            }
            is ResultState.Error -> state.update { it.copy(progress = Pair(false, ""), error = ErrorState.Failed(result.error)) }
            // Idle and Init: the request was held back (no subscription or blocked); nothing to show.
            else -> state.update { it.copy(progress = Pair(false, "")) }
        }
    }

    suspend fun runConcurrentUpdates(
        isCurrent: Boolean,
        index: Int,
        showAd: Boolean,
        request: suspend () -> Any?,
        onBitmap: suspend (Bitmap) -> Unit,
    ) = generate(isCurrent, index, request, onBitmap, showAd)

    suspend fun inpaint(payload: ImageInpaintPayload): Any? = inpaintRepository(payload)

    /** Removes the pictures cached while generating. */
    fun clearCache() = cacheRepository.clear()

    fun cancelJobs() {
        currentJob?.cancel()
        currentJob = null
    }

    // ---- state setters ----

    fun setPrompt(prompt: String) = state.update { it.copy(prompt = prompt, promptError = false) }
    fun updatePrompt(prompt: String) = setPrompt(prompt)
    fun applyPrompt(prompt: String) = setPrompt(prompt)
    fun updateText(prompt: String) = setPrompt(prompt)
    fun setNegativePrompt(prompt: String) = state.update { it.copy(negativePrompt = prompt) }
    fun updateNegativePrompt(prompt: String) = setNegativePrompt(prompt)
    fun setSeed(seed: Long?) = state.update { it.copy(seed = seed) }
    fun updateSeed(seed: Long?) = setSeed(seed)
    fun setAspectRatioIndex(index: Int) = state.update { it.copy(selectedAspectRatio = index) }
    fun selectAspectRatio(index: Int) = setAspectRatioIndex(index)
    fun setModeIndex(index: Int) = selectMode(index)
    fun setSelectedIndex(index: Int) = selectMode(index)
    fun setModel(model: ImageModel?) = state.update { it.copy(selectedModel = model) }
    fun setSelectedStyleIndex(styleId: Int) = state.update { it.copy(selectedStyleId = styleId) }
    fun selectStyle(styleId: Int) = setSelectedStyleIndex(styleId)
    fun setHighQuality(high: Boolean) { highQuality = high }
    fun setShowAd(show: Boolean) { showAd = show }
    fun setAdFlag(loading: Boolean) { adLoading = loading }

    /** The rewarded ad's reward is earned: the request it held back goes out. */
    fun resumeAfterAd() {
        val held = heldGeneration ?: return
        heldGeneration = null
        showAd = false
        currentJob = viewModelScope.launch { held() }
    }
    fun setAdLoading(loading: Boolean) = setAdFlag(loading)
    suspend fun setLoadingFlagTask(loading: Boolean) = state.emit(state.value.copy(progress = Pair(loading, "")))
    suspend fun clearPendingStateAction() = state.emit(state.value.copy(progress = Pair(false, "")))

    fun selectMode(index: Int) = state.update {
        it.copy(selectedModeIndex = index, selectedMode = it.modeList.getOrNull(index) as Mode?)
    }

    /** Switches the screens to a mode; the remix and in-painting lists load their own styles and modes. */
    fun setMode(mode: e_2) {
        this.mode = mode
    }
    fun applyMode(mode: e_2) = updateMode(mode)

    fun updateMode(mode: e_2) {
        this.mode = mode
        viewModelScope.launch {
            @Suppress("UNCHECKED_CAST")
            val styles = if (mode is ModeDrasaRia) load(remixStylesLoader) as List<Style> else styleRepository.styles()
            @Suppress("UNCHECKED_CAST")
            val models = load(modelsLoader) as List<ImageModel>
            @Suppress("UNCHECKED_CAST")
            val ratios = aspectRatiosProvider() as List<AspectRatio>
            val modes = if (mode is ModeDrasaRia) galleryRepository.modes() else emptyList()
            state.update {
                it.copy(stylesList = styles, modelsList = models, aspectRatioList = ratios, modeList = modes,
                    selectedMode = modes.firstOrNull(), selectedModeIndex = 0)
            }
        }
    }

    /**
     * The selection lives in two places: the state names the collection, the collection names its
     * picture and variation (every other field of the collection is kept).
     */
    fun selectImage(selectedImage: SelectedImage) {
        state.update { it.copy(selectedCollectionIndex = selectedImage.collectionIndex) }
        val collection = imagesCollections.getOrNull(selectedImage.collectionIndex) ?: return
        imagesCollections[selectedImage.collectionIndex] =
            ImagesCollection.copy(collection, selectedImage.imageIndex, selectedImage.variationIndex, 518143)
    }

    fun applyInspiration(inspiration: Inspirations) =
        state.update { it.copy(prompt = inspiration.prompt, seed = inspiration.seed, selectedStyleId = inspiration.styleId) }

    fun useInspiration(index: Int) = applyInspiration(inspirations[index])

    fun generateRandomPrompt() {
        val prompts = state.value.randomPrompts.prompts
        if (prompts.isNotEmpty()) setPrompt(prompts.random())
    }

    // ---- styles, modes, tags ----

    suspend fun getStyles(): List<Style> = styleRepository.styles()
    suspend fun fetchStyles(): List<Style> = favoritesRepository.markFavourites(getStyles())
    suspend fun getModes(): List<Mode> = galleryRepository.modes()

    fun loadStyles() {
        viewModelScope.launch {
            state.update { it.copy(stylesList = fetchStyles()) }
            onStylesLoaded()
        }
    }

    /** Selects the configured default style once the list is known, unless one is chosen. */
    fun onStylesLoaded() {
        viewModelScope.launch {
            if (state.value.selectedStyleId >= 0) return@launch
            val default = (if (mode is ModeDrasaRia) defaultRemixStyle() else defaultStyle()) as app.imagegen.DefaultStyle
            setSelectedStyleIndex(default.index.toInt())
        }
    }

    fun onStyleInfoClick(style: Style) = setSelectedStyleIndex(style.incrementalId)
    fun onModelClick() = generatingMoreVisibility.update { false }

    fun openTagsPanel() {
        viewModelScope.launch {
            val keywords = keywordsProvider() as Keywords
            panelState.update { it.copy(isVisible = true, keywords = keywords) }
        }
    }
    fun hideTagsPanel() = panelState.update { it.copy(isVisible = false) }
    // The tags sheet hands over its own list and clears it once the sheet is dismissed: keep a copy.
    fun onTagClick(tags: List<String>) = panelState.update { it.copy(selectedTags = tags.toList()) }
    fun clearSelectedTags() = panelState.update { it.copy(selectedTags = emptyList()) }

    // ---- results ----

    fun expandVariateResults(selectedImage: SelectedImage) = toggleVariations(selectedImage, true)
    fun clearVariations(selectedImage: SelectedImage) = toggleVariations(selectedImage, false)

    private fun toggleVariations(selectedImage: SelectedImage, expanded: Boolean) {
        val collection = imagesCollections.getOrNull(selectedImage.collectionIndex) ?: return
        @Suppress("UNCHECKED_CAST")
        val list = collection.generatedImagesList as SnapshotStateList<app.imagegen.GeneratedImage>
        val item = list.getOrNull(selectedImage.imageIndex) ?: return
        // Every bit but 0x1000 keeps the picture's fields; only variateResultsExpanded changes.
        list[selectedImage.imageIndex] = app.imagegen.GeneratedImage.`copy$default`(item, null, null, false, false, false, false,
            false, false, null, expanded, 0x2FFF)
    }

    suspend fun saveImage(prompt: String, initPrompt: String, styleId: Int?, bitmap: Bitmap) =
        fileRepository.save(bitmap, prompt, initPrompt, styleId, state.value.currentSaveFileType)

    suspend fun loadImages(refresh: Boolean, index: Int, append: Boolean, showAd: Boolean, tags: List<String>?, mode: e_2?) =
        generate(mode ?: this.mode, append, index, showAd, tags)

    // ---- prompt history ----

    suspend fun loadFolders() {
        historyRepository.history().collect { bottomSheetState.value = BottomSheetUiState(it) }
    }

    fun onDrataNiaEvent(event: Any) {
        viewModelScope.launch { historyRepository.onEvent(event) }
    }

    fun removeHistory() {
        viewModelScope.launch { historyRepository.clear() }
    }

    // ---- dialogs, messages, navigation ----

    fun showMessage(message: String) = state.update { it.copy(progress = Pair(false, message)) }
    fun showError(error: String) = state.update { it.copy(error = ErrorState.Failed(error)) }
    fun showErrorDialog(dialog: e_2) = state.update { it.copy(error = ErrorState.Dialog(dialog)) }
    fun showDialog(dialog: Any) { homeScreenSettings = homeScreenSettings.copy(showDialog = true, dialog = dialog) }
    fun dismissDialog() { homeScreenSettings = homeScreenSettings.copy(showDialog = false, dialog = null) }
    fun navigate(destination: Any) { navigationState = NavigationState(true, destination) }
    fun onNavigationHandled() { navigationState = NavigationState(false) }
    fun clearPendingEvent() { homeScreenSettings = homeScreenSettings.copy(showToast = false, emitGeneratorEvent = false) }
    fun consumePendingEvent() { homeScreenSettings = homeScreenSettings.copy(showDialog = false, emitEvent = false) }

    /** The text-to-image screen opens in the regular mode, with the prompt it was given if any. */
    fun onScreenOpened(title: String?) {
        setMode(app.result.ModeRegular.instance)
        applyMode(app.result.ModeRegular.instance)
        if (!title.isNullOrEmpty()) setPrompt(title)
    }

    // ---- reset ----

    fun resetState() = state.update { it.copy(progress = Pair(false, ""), error = ErrorState.NONE, promptError = false) }
    fun reset() {
        cancelJobs()
        resetState()
    }
    fun clearState() {
        reset()
        imagesCollections.clear()
    }

    // The config loaders are suspend functions without parameters.
    @Suppress("UNCHECKED_CAST")
    private suspend fun load(loader: Any): Any? = (loader as suspend () -> Any?)()

    /** Reloads styles, modes and models for the current mode. */
    fun refresh() = updateMode(mode)

    companion object {
        // Java callers reach the defaulted generate through these names.
        @JvmStatic
        fun switchMode(vm: SingleSharedViewModel, mode: e_2, append: Boolean, index: Int, showAd: Boolean, tags: List<String>?, mask: Int) =
            generateWithDefaults(vm, mode, append, index, showAd, tags, mask)

        @JvmStatic
        fun setModeWithDefaults(vm: SingleSharedViewModel, mode: e_2, append: Boolean, index: Int, showAd: Boolean, tags: List<String>?, mask: Int) =
            generateWithDefaults(vm, mode, append, index, showAd, tags, mask)

        @JvmStatic
        fun updateState(vm: SingleSharedViewModel, mode: e_2, append: Boolean, index: Int, showAd: Boolean, tags: List<String>?, mask: Int) =
            generateWithDefaults(vm, mode, append, index, showAd, tags, mask)

        @JvmStatic
        fun showRewardAd(vm: SingleSharedViewModel, mode: e_2, append: Boolean, index: Int, showAd: Boolean, tags: List<String>?, mask: Int) =
            generateWithDefaults(vm, mode, append, index, showAd, tags, mask)

        /** Bit 2 keeps append's default (true), 4 index (0), 8 showAd (false), 16 tags (null). */
        private fun generateWithDefaults(vm: SingleSharedViewModel, mode: e_2, append: Boolean, index: Int, showAd: Boolean, tags: List<String>?, mask: Int) =
            vm.generate(
                mode,
                if (mask and 2 != 0) true else append,
                if (mask and 4 != 0) 0 else index,
                if (mask and 8 != 0) false else showAd,
                if (mask and 16 != 0) null else tags,
            )

        @JvmStatic
        fun loadFolders(vm: SingleSharedViewModel, continuation: Continuation<Unit>): Any? =
            suspend { vm.loadFolders() }.startCoroutineUninterceptedOrReturn(continuation)

        /** Saves the picture selected in the collection the state points at. */
        @JvmStatic
        fun saveImage(vm: SingleSharedViewModel, continuation: Continuation<Unit>): Any? =
            suspend {
                val index = vm.uiState.value.selectedCollectionIndex
                val collection = vm.imagesCollections[index]
                app.gallery.state.SaveImageLambda(vm, SelectedImage(index, collection.selectedImageIndex, collection.selectedVariationIndex))
                Unit
            }.startCoroutineUninterceptedOrReturn(continuation)
    }
}
