/*
 * At construction it collects the upscale flow for the paths in saved state and passes each event
 * to handleEventState, whose updaters fill outputImages and state. The private state flow is the
 * single source of truth, mapped into uiState. Each save result goes through a buffered channel to
 * events. Saves run on the IO dispatcher and mark each saved model as downloaded with its gallery
 * uri, which later saves and shares reuse.
 */
package com.prinolix.batch_upscale.ui.btachresult

import action.Action
import android.app.Application
import android.graphics.BitmapFactory
import android.net.Uri
import androidx.compose.runtime.MutableState
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.image.PngBitmapSaver
import app.result2.StateBase
import app.startup.AppInitializer
import batch.BatchResultUiModel
import batchresult.ChangeImageSelection
import batchresult.LoadImageListUpdater
import batchresult.ResetResultsUpdater
import batchresult.ResultAction
import batchresult.ResultUiState
import batchresult.ResultViewModelState
import batchresult.SaveSelectedImage
import batchresult.ShareUriUpdater
import batchresult.ShowErrorToastUpdater
import batchresult.ViewModelCollector
import batchresult.handleEventState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import ui.state.TopBarState

/**
 * Batch result screen: runs the batch upscale of the pictures named by the `selectedImages`
 * argument (a JSON list of paths), shows what comes back, and saves the chosen pictures (one, or
 * all) to the gallery. Each save reports true or false on [events].
 */
class BatchUpScaleResultViewModel(
    appInitializer: AppInitializer,
    @JvmField val savedStateHandle: SavedStateHandle,
    @JvmField val context: Application,
    @JvmField val saveImageUseCase: PngBitmapSaver,
) : ViewModel() {

    @JvmField
    val repository: AppInitializer = appInitializer

    /** The pictures that came back, in zip order; the state lists hold this same list. */
    @JvmField
    val outputImages = ArrayList<BatchResultUiModel>()

    /**
     * Starts with a placeholder selected picture whose path is empty and an empty image list;
     * every later change goes through ResultViewModelState.copy inside update.
     */
    @JvmField
    val state = MutableStateFlow(
        ResultViewModelState(BatchResultUiModel("", false, 5), "", "", emptyList(), true, false, false, false)
    )

    /**
     * Buffered, so a send from a save rarely suspends while no one collects; receiveAsFlow hands
     * each result to one collector only.
     */
    @JvmField
    val saveResultChannel = Channel<Boolean>(Channel.BUFFERED)

    val events: Flow<Boolean> = saveResultChannel.receiveAsFlow()

    /**
     * Started eagerly with the current state already mapped, so readers see a value at once,
     * before any change.
     */
    val uiState: StateFlow<ResultUiState> =
        state.map { it.toUiState() }.stateIn(viewModelScope, SharingStarted.Eagerly, state.value.toUiState())

    val _uiState: MutableStateFlow<ResultViewModelState> get() = state

    val images: ArrayList<BatchResultUiModel> get() = outputImages

    /** The running save-all job, or null. */
    var saveJob: Job? = null

    private var upscaleJob: Job? = null

    init {
        startUpscaling()
    }

    private fun startUpscaling() {
        // A missing argument becomes an empty string that is still passed to fetchImages;
        // collectLatest cancels handling of an event still running when the next one arrives.
        val selectedImages = savedStateHandle.get<String>("selectedImages") ?: ""
        upscaleJob = viewModelScope.launch {
            repository.fetchImages(selectedImages).collectLatest { handleEventState(it, this@BatchUpScaleResultViewModel) }
        }
    }

    fun retryUpscaling() {
        // The old collection is cancelled first so two upscale runs never feed the same state.
        upscaleJob?.cancel()
        startUpscaling()
    }

    /** Stops the upscale under way and its loading state. */
    fun cancelUpscaling(triggerTopLevelEvents: (Boolean) -> Unit) {
        upscaleJob?.cancel()
        upscaleJob = null
        state.update { ResultViewModelState.copy(it, false, null, null, null, null, false, false, false, 254) }
    }

    /** Collects the save results for the top bar and the saved toast of the screen. */
    suspend fun setupViewModelListeners(topBarState: TopBarState, showSavedToast: MutableState<Boolean>) {
        ViewModelCollector(this, topBarState, showSavedToast).run()
    }

    fun resetResults() {
        launchUpdater(ResetResultsUpdater(this, null))
    }

    /** Shows the pictures of a [app.result2.SuccessState] holding their paths. */
    fun addImageToList(result: StateBase) {
        launchUpdater(LoadImageListUpdater(this, result, null))
    }

    /** Shows the error of an [app.result2.ErrorState]. */
    fun showErrorToast(result: StateBase) {
        launchUpdater(ShowErrorToastUpdater(this, result, null))
    }

    fun shareUri(uri: Uri?, showSavedToast: Boolean) {
        launchUpdater(ShareUriUpdater(this, uri, showSavedToast, null))
    }

    fun selectImage(imageModel: BatchResultUiModel) = onAction(ChangeImageSelection(imageModel))

    fun handleEvent(action: Action) = onAction(action)

    fun onEvent(action: Action) = onAction(action)

    /**
     * Actions matching no branch are ignored. Share saves the currently selected picture if needed
     * and then shares it.
     */
    fun onAction(action: Action) {
        when {
            action is ChangeImageSelection -> changeSelection(action.imageModel)
            action is SaveSelectedImage ->
                viewModelScope.launch(Dispatchers.IO) { saveSelected(action.imageModel, action.navigateToShareScreen) }
            action === ResultAction.Share ->
                viewModelScope.launch(Dispatchers.IO) { saveSelected(state.value.selectedImageModel, true) }
            action === ResultAction.Retry -> retryUpscaling()
            action === ResultAction.Dismiss ->
                state.update { ResultViewModelState.copy(it, false, null, null, null, "", false, false, false, 207) }
        }
    }

    /** Saves every picture not saved yet, then marks the batch as saved. */
    fun saveImages() {
        // A call while a save-all runs, or after all are saved, does nothing; saveJob is cleared
        // at the end so a later call can run.
        if (state.value.allImagesSaved || saveJob != null) return
        saveJob = viewModelScope.launch(Dispatchers.IO) {
            state.update { ResultViewModelState.copy(it, false, null, null, null, null, false, false, true, 127) }
            // Loops over a copy and skips saved pictures. The result is true if any picture is
            // downloaded, counting earlier saves: with one of three saved before and two failing
            // to decode, true is still sent.
            for (model in outputImages.toList()) {
                if (!model.downloaded) save(model)
            }
            saveResultChannel.send(outputImages.any { it.downloaded })
            state.update {
                ResultViewModelState.copy(it, false, outputImages.toList(), null, null, null, false, true, false, 61)
            }
            saveJob = null
        }
    }

    private fun changeSelection(imageModel: BatchResultUiModel) {
        // Matches by image path; the list's own instance becomes the selection, and if none
        // matches, every model is deselected and the given model is kept.
        var selected = imageModel
        for (model in outputImages) {
            model.isSelected = model.image == imageModel.image
            if (model.isSelected) selected = model
        }
        state.update { ResultViewModelState.copy(it, false, outputImages.toList(), selected, null, null, false, false, false, 249) }
    }

    private suspend fun saveSelected(imageModel: BatchResultUiModel, share: Boolean) {
        // A new save sends its result and, on success, shares the fresh uri with the toast flag
        // true. An already saved picture or a failed save falls through and shares the selected
        // model's stored uri with the flag false.
        if (!imageModel.downloaded) {
            val saved = save(imageModel)
            saveResultChannel.send(saved)
            if (saved) {
                val allSaved = outputImages.all { it.downloaded }
                state.update {
                    ResultViewModelState.copy(it, false, outputImages.toList(), null, null, null, false, allSaved, false, 189)
                }
                if (share) shareUri(imageModel.savedImageUri, true)
                return
            }
        }
        if (share) shareUri(state.value.selectedImageModel.savedImageUri, false)
    }

    /** Decodes the picture at the model's path and saves it to the gallery; true when saved. */
    private fun save(model: BatchResultUiModel): Boolean {
        // A missing or unreadable file gives a null bitmap and false; the model changes only after
        // saveBitmap reports success in the pair's first value, its uri being the second.
        val bitmap = BitmapFactory.decodeFile(model.image) ?: return false
        val result = saveImageUseCase.saveBitmap(bitmap)
        if (!result.first) return false
        model.downloaded = true
        model.savedImageUri = result.second
        return true
    }

    @Suppress("UNCHECKED_CAST")
    private fun launchUpdater(updater: Any) {
        // Each updater must be a suspend CoroutineScope lambda; anything else fails this cast with
        // ClassCastException.
        viewModelScope.launch(block = updater as suspend CoroutineScope.() -> Unit)
    }
}
