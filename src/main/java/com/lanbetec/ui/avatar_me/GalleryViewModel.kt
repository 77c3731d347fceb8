/*
 * Turns the repository's media stream into a list of album items for observers. A coroutine on the
 * IO dispatcher posts each emission as a success list when albums are loaded, and as loading
 * otherwise. The screen-name LiveData follows the album of the first selected item in that list.
 * The page index and the selected tab are Compose states, and each is exposed a second time under
 * an alias that is the same object.
 */
package com.lanbetec.ui.avatar_me

import app.core.AdsManager
import albums.AlbumItem
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.gallery.data.MediaSource
import resource.Resource
import loadstate.AlbumsLoaded
import net.brimeza.SubscriptionListener
import tabs.GalleryTab

class GalleryViewModel(
    private val repository: MediaSource,
    googleManager: AdsManager,
    isPremium: SubscriptionListener,
) : ViewModel() {

    /**
     * This is written only by the IO collector through postValue, so observers receive it on the
     * main thread, and a quick burst of posts may reach them only as the last value.
     */
    private val resultsLiveData = MutableLiveData<Resource<List<AlbumItem>>>()
    private val usedTemplateImages = mutableStateListOf<Any>()
    private val sharedEvents = MutableSharedFlow<Any>()
    val pageIndexState = mutableStateOf(0)
    /**
     * This is the same object as pageIndexState, so a write through either one is seen through
     * both.
     */
    val pageIndexStateAlias: MutableState<Int> = pageIndexState
    val selectedTabState = mutableStateOf<GalleryTab>(GalleryTab.DEFAULT)
    val selectedTabStateAlias: MutableState<GalleryTab> = selectedTabState
    /**
     * This maps each result to the album of the first item flagged selected, or to null when no
     * item is flagged.
     */
    private val screenNameLiveData = com.bumptech.glide.e_2.combineLiveData(resultsLiveData.map { resource ->
        com.bumptech.glide.d_2.dataOf(resource)?.firstOrNull { it.isSelected }?.album
    }, MutableLiveData<Any>()) { album, _ -> album }
    val errorState = mutableStateOf<Any?>(value = null)

    init {
        viewModelScope.launch(Dispatchers.IO) {
            // Because collectLatest is used, a newer emission cancels any unfinished handling of
            // the one before it.
            repository.observeMedia().collectLatest {
                // Any state other than AlbumsLoaded is shown as loading, so observers never get a
                // partial list.
                resultsLiveData.postValue(if (it is AlbumsLoaded) Resource.Success(it.albums.values.map { album -> AlbumItem(album) }) else Resource.Loading())
            }
        }
    }

}
