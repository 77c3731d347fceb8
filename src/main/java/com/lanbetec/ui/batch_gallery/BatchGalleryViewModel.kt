/*
 * Backs a picker where several pictures are chosen at once, up to a limit read from remote config.
 * A coroutine on the IO dispatcher collects the repository's batch media and keeps the album list.
 * For each loaded list, selectAlbum posts the album now shown and a sheet list in which only that
 * album is marked. Picks go through addItem and removeItem, which end in onSelectionChanged. That
 * method writes the same count to a LiveData, a StateFlow and the SelectionLimit state, so the
 * three stay equal.
 */
package com.lanbetec.ui.batch_gallery

import albums.AlbumItem
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import batch.SelectionLimit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import app.gallery.data.MediaSource
import resource.Resource
import loadstate.AlbumsLoaded
import loadstate.AlbumsLoading
import model.Album
import model.Item
import ad.webview.FrameUtils

class BatchGalleryViewModel(
    private val repository: MediaSource,
) : ViewModel() {

    /**
     * The state starts with nothing picked and the maximum count from remote config;
     * setSelectionIndex replaces it after every change.
     */
    val selectionLimitState: MutableState<SelectionLimit> = mutableStateOf(
        SelectionLimit(0, false, FrameUtils.remoteConfig().getLong("batch_upscale_selection_limit"))
    )
    private val _selectedItemsLiveData = MutableLiveData<Resource<List<AlbumItem>>>()
    val selectedItemsLiveData: MutableLiveData<Resource<List<AlbumItem>>> = _selectedItemsLiveData
    val selectionFlow = Channel<Any>()
    val selectedForEraseImages: Flow<Any> = selectionFlow.receiveAsFlow()
    private val countLiveData = MutableLiveData<Int>()
    private val selectedItemsList = mutableStateListOf<Any>()
    val selectedItemsListAlias: SnapshotStateList<Any> = selectedItemsList
    /**
     * This counts the album entries in the sheet list, giving 0 when the resource holds no list.
     */
    private val selectedCountLiveData: LiveData<Int> = selectedItemsLiveData.map { resource ->
        com.bumptech.glide.d_2.dataOf(resource)?.size ?: 0
    }
    /**
     * The combining lambda keeps only the picked count, so the album count feeds the combination
     * without changing its value.
     */
    val maxMessageState = com.bumptech.glide.e_2.combineLiveData(selectedCountLiveData, countLiveData) { _, picked -> picked }

    // Set before init's load, which runs on IO and may read them before the constructor ends.
    private var albums: List<Album> = emptyList()
    private val currentAlbum = MutableLiveData<Album>()

    init {
        viewModelScope.launch(Dispatchers.IO) {
            repository.observeBatchMedia().collectLatest {
                when (it) {
                    is AlbumsLoading -> _selectedItemsLiveData.postValue(Resource.Loading())
                    is AlbumsLoaded -> {
                        // The albums field is replaced before selectAlbum reads it, so the marked
                        // sheet list is built from this emission.
                        albums = it.albums.values.toList()
                        // This keeps the album already shown when the new list still has a bucket
                        // with the same name, and otherwise falls back to the first album. With an
                        // empty list, nothing is selected.
                        val current = albums.firstOrNull { album -> album.bucketName == currentAlbum.value?.bucketName }
                            ?: albums.firstOrNull()
                        if (current != null) selectAlbum(current)
                    }
                }
            }
        }
    }


    /**
     * A new SelectionLimit is built each time so Compose sees a changed value. The flag becomes
     * true once index reaches maxCount: with a limit of 10, index 9 gives false and index 10 gives
     * true.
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

    /** The albums of the picker sheet, the one shown marked. */
    val selectedItemsLiveDataAlias: LiveData<Resource<List<AlbumItem>>> = _selectedItemsLiveData

    /** The album whose pictures the grid shows. */
    val currentAlbumLiveData: LiveData<Album> = currentAlbum

    /** The pictures of the album shown. */
    val combinedLiveData: LiveData<List<Item>> = currentAlbum.map { it.items.toList() }

    private val selectionState = MutableStateFlow(0)

    /** How many pictures are picked. */
    val selectionStateFlow: StateFlow<Int> = selectionState

    fun onAlbumSelected(album: Album) = selectAlbum(album)

    private fun selectAlbum(album: Album) {
        // postValue is needed because this runs from the IO collector as well as from the UI
        // thread.
        currentAlbum.postValue(album)
        // Every album is rebuilt, and the flag is set only where the bucket name matches the
        // current album's, so a previously marked album is unmarked.
        _selectedItemsLiveData.postValue(Resource.Success(albums.map { AlbumItem(it, it.bucketName == album.bucketName) }))
    }

    /** Picks [item] while the limit is not reached. */
    fun addItem(item: Item) {
        // Duplicates are ignored. With a limit of 5, a sixth item is refused while 5 are already
        // picked.
        if (selectedItemsList.contains(item) || selectedItemsList.size >= selectionLimitState.value.maxCount) return
        selectedItemsList.add(item)
        onSelectionChanged()
    }

    fun removeItem(item: Item) {
        selectedItemsList.remove(item)
        onSelectionChanged()
    }

    /** A tap on a picture picks it, or drops it when picked. */
    fun onItemClicked(item: Item, position: Int) {
        if (selectedItemsList.contains(item)) removeItem(item) else addItem(item)
    }

    /**
     * Setting LiveData.value here means addItem and removeItem must be called on the main thread.
     */
    private fun onSelectionChanged() {
        countLiveData.value = selectedItemsList.size
        selectionState.value = selectedItemsList.size
        setSelectionIndex(selectedItemsList.size)
    }
}
