package com.lanbetec.ui.batch_gallery

import albums.AlbumItem
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import batch.SelectionLimit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import app.gallery.data.MediaSource
import resource.Resource
import ad.webview.FrameUtils

class BatchGalleryViewModel(
    private val repository: MediaSource,
) : ViewModel() {

    /**
     * The limit is read from remote config once, at construction. Later config changes apply only
     * to a new instance.
     */
    val selectionLimitState: MutableState<SelectionLimit> = mutableStateOf(
        SelectionLimit(0, false, FrameUtils.remoteConfig().getLong("batch_upscale_selection_limit"))
    )
    private val _selectedItemsLiveData = MutableLiveData<Resource<List<AlbumItem>>>()
    val selectedItemsLiveData: MutableLiveData<Resource<List<AlbumItem>>> = _selectedItemsLiveData
    /**
     * Each event goes to one collector only. send suspends until a collector receives it.
     */
    val selectionFlow = Channel<Any>()
    val selectedForEraseImages: Flow<Any> = selectionFlow.receiveAsFlow()
    private val countLiveData = MutableLiveData<Int>()
    private val selectedItemsList = mutableStateListOf<Any>()
    val selectedItemsListAlias: SnapshotStateList<Any> = selectedItemsList
    /**
     * An empty or unreadable resource counts as zero selected.
     */
    private val selectedCountLiveData: LiveData<Int> = Transformations.map(selectedItemsLiveData) { resource ->
        com.bumptech.glide.d_2.l(resource)?.size ?: 0
    }
    val maxMessageState = com.bumptech.glide.e_2.h(selectedCountLiveData, countLiveData) { count, _ -> count }

    init {
        // Runs on IO, so the list is posted rather than set.
        viewModelScope.launch(Dispatchers.IO) {
            repository.observeBatchMedia().collectLatest {
                _selectedItemsLiveData.postValue(it)
            }
        }
    }


    /**
     * Sets the limit flag once index reaches maxCount. With a max of 10, index 9 gives false and
     * index 10 gives true.
     */
    fun setSelectionIndex(index: Int) {
        val maxCount = selectionLimitState.value.maxCount
        selectionLimitState.value = if (index < maxCount.toInt()) {
            SelectionLimit(
                index, false, maxCount
            )
        } else {
            SelectionLimit(index, true, maxCount)
        }
    }
}
