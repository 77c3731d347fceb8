package app.gallery

import com.lanbetec.data.deviant_art.model.art.DeviantArtList
import com.lanbetec.data.unsplash.model.ImagesResult
import com.lanbetec.data.unsplash.model.UnSplashResponse
import com.lanbetec.ui.single_selection_gallery.SingleSelectionGalleryViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.update

internal class MergePagesJob(
    private val model: SingleSelectionGalleryViewModel
) {
    /**
     * Appends the new page after the items already in state. Example: 20 stored plus 10 new gives
     * 30. The combined list is written back into list, which then becomes deviantData.
     */
    suspend fun mergeDeviantArt(list: DeviantArtList, nextOffset: Int) {
        val newPageEmpty = list.data.isEmpty()
        val combined = buildList {
            addAll(model.galleryState.value.deviantData.data)
            addAll(list.data)
        }
        list.data = combined
        // isEndReachedDeviant is checked on the newly fetched page, so it is true when that page
        // is empty.
        model.galleryState.update {
            it.copy(
                isLoadingDeviant = false,
                deviantData = list,
                errorMessage = "",
                isEndReachedDeviant = newPageEmpty,
                deviantPage = nextOffset
            )
        }
    }

    /**
     * Same merge as mergeDeviantArt. isEndReachedUnSplash is true when the newly fetched
     * results are empty.
     */
    suspend fun mergeUnsplash(data: UnSplashResponse, nextPage: Int) {
        val newPageEmpty = data.results.isEmpty()
        val combined = ArrayList<ImagesResult>()
        combined.addAll(model.galleryState.value.unSplashData.results)
        combined.addAll(data.results)
        data.results = combined
        model.galleryState.update {
            it.copy(
                isLoadingUnSplash = false,
                unSplashData = data,
                searchErrorMessage = "",
                isEndReachedUnSplash = newPageEmpty,
                unSplashPage = nextPage
            )
        }
    }

    // Starts sharing while there are subscribers; otherwise stops after the timeout
    // and drops the replay cache once the expiration has passed.
    suspend fun emitSettings(
        collector: FlowCollector<SharingCommand>,
        stopTimeout: Long,
        replayExpiration: Long,
        showPopularNetworkSiteInHomeScreen: Int
    ) {
        when {
            showPopularNetworkSiteInHomeScreen > 0 -> collector.emit(SharingCommand.START)
            else -> {
                delay(stopTimeout)
                // If replayExpiration is zero or less, no plain STOP is sent. The replay cache is
                // reset right after stopTimeout.
                if (replayExpiration > 0) {
                    collector.emit(SharingCommand.STOP)
                    delay(replayExpiration)
                }
                collector.emit(SharingCommand.STOP_AND_RESET_REPLAY_CACHE)
            }
        }
    }
}
