/*
 * Holds the whole state of the prompt generator gallery as one immutable value and turns it into
 * the narrower PromptGallery that the chosen tab displays. toUiState reads
 * selectedOption.screenType and copies only the fields that tab needs into one of four gallery
 * types. The companion copy lets Java code replace many fields at once: a bitmask marks which
 * arguments to ignore, so a caller sets bits for the fields it leaves alone. Fields outside that
 * argument list (deviantSearchQuery, searching, page and isLoading) always pass through copy
 * unchanged.
 */
package app.prompt.state

import com.lanbetec.data.deviant_art.model.art.Art
import com.lanbetec.data.deviant_art.model.art.DeviantArtList
import com.lanbetec.data.google.model.GoogleImage
import com.lanbetec.data.unsplash.model.UnSplashResponse
import model.Album
import options.ScreenOption
import options.ScreenType
import resource.Resource

/**
 * Everything the prompt generator gallery holds: the tab chosen, the local album, and the query,
 * page, results, loading and error of each online source (DeviantArt, Unsplash, Google).
 * toUiState gives the part the chosen tab shows.
 */
data class PromptGeneratorViewModelState(
    val selectedOption: ScreenOption,
    val album: Resource<Album>,
    val deviantSearchQuery: String,
    val isLoadingDeviant: Boolean,
    val deviantData: DeviantArtList,
    val errorMessage: String,
    val isDeviantError: Boolean,
    val keywords: List<String>,
    val displayedKeywords: List<String>,
    val deviantKeywordsLoading: Boolean,
    val deviantKeywordsError: Boolean,
    val showDeviantKeywords: Boolean,
    val deviantPage: Int,
    val isEndReachedDeviant: Boolean,
    val unSplashSearchQuery: String,
    val isLoadingUnSplash: Boolean,
    val unSplashData: UnSplashResponse,
    val searchErrorMessage: String,
    val isEndReachedUnSplash: Boolean,
    val unSplashPage: Int,
    val isEndReachedImages: Boolean,
    val imageSearchQuery: String,
    val isLoadingImages: Boolean,
    val images: List<GoogleImage>,
    val query: String,
    val searching: Boolean,
    val page: Int,
    val isLoading: Boolean,
) {
    /**
     * Each branch builds a fresh gallery value; keywords goes to every branch, and searching goes
     * to the three online ones.
     */
    fun toUiState(): PromptGallery = when (selectedOption.screenType) {
        ScreenType.GALLERY -> PromptLocalGallery(album.data, keywords)
        // DeviantArt's loading flag is true while either its own flag or the general isLoading is
        // set. For example, isLoadingDeviant false with isLoading true still passes true.
        ScreenType.BROWSE_ART -> PromptDeviantGallery(
            deviantSearchQuery, isLoadingDeviant || isLoading, deviantData, errorMessage,
            deviantKeywordsLoading, deviantKeywordsError, showDeviantKeywords, isEndReachedDeviant,
            keywords, displayedKeywords, searching, deviantPage
        )
        // Unsplash and Google read the same searchErrorMessage field, so an error text set for one
        // is handed to the other as well.
        ScreenType.UNSPLASH -> PromptUnsplashGallery(
            unSplashSearchQuery, isEndReachedUnSplash, keywords, isLoadingUnSplash, unSplashData,
            searchErrorMessage, unSplashPage, searching
        )
        // Google pages with the plain page field rather than a source-specific one like
        // unSplashPage or deviantPage.
        ScreenType.GOOGLE -> PromptGoogleGallery(
            imageSearchQuery, isEndReachedImages, keywords, isLoadingImages, images,
            searchErrorMessage, page, searching
        )
    }

    companion object {
        /**
         * The copy the Java state updaters call: argument i (from 1) replaces its field only when
         * bit i of mask is clear; a set bit keeps the state's value. The arguments cover the fields
         * in order, less deviantSearchQuery, up to query.
         */
        @JvmStatic
        fun copy(
            state: PromptGeneratorViewModelState,
            selectedOption: ScreenOption?,
            album: Resource<Album>?,
            isLoadingDeviant: Boolean,
            deviantData: DeviantArtList?,
            errorMessage: String?,
            isDeviantError: Boolean,
            keywords: List<String>?,
            displayedKeywords: List<String>?,
            deviantKeywordsLoading: Boolean,
            deviantKeywordsError: Boolean,
            showDeviantKeywords: Boolean,
            deviantPage: Int,
            isEndReachedDeviant: Boolean,
            unSplashSearchQuery: String?,
            isLoadingUnSplash: Boolean,
            unSplashData: UnSplashResponse?,
            searchErrorMessage: String?,
            isEndReachedUnSplash: Boolean,
            unSplashPage: Int,
            isEndReachedImages: Boolean,
            imageSearchQuery: String?,
            isLoadingImages: Boolean,
            images: List<GoogleImage>?,
            query: String?,
            mask: Int,
        ): PromptGeneratorViewModelState {
            // keep(bit) tests (mask and (1 shl bit)) != 0, since infix and binds tighter than !=;
            // bit 0 is never read. For example, mask 6 keeps selectedOption (bit 1) and album (bit
            // 2) but replaces isLoadingDeviant, because 6 and 8 is 0. For a nullable argument
            // whose bit is clear, !! throws NullPointerException on null, so a caller must pass a
            // value for every clear bit.
            fun keep(bit: Int) = mask and (1 shl bit) != 0
            return state.copy(
                selectedOption = if (keep(1)) state.selectedOption else selectedOption!!,
                album = if (keep(2)) state.album else album!!,
                isLoadingDeviant = if (keep(3)) state.isLoadingDeviant else isLoadingDeviant,
                deviantData = if (keep(4)) state.deviantData else deviantData!!,
                errorMessage = if (keep(5)) state.errorMessage else errorMessage!!,
                isDeviantError = if (keep(6)) state.isDeviantError else isDeviantError,
                keywords = if (keep(7)) state.keywords else keywords!!,
                displayedKeywords = if (keep(8)) state.displayedKeywords else displayedKeywords!!,
                deviantKeywordsLoading = if (keep(9)) state.deviantKeywordsLoading else deviantKeywordsLoading,
                deviantKeywordsError = if (keep(10)) state.deviantKeywordsError else deviantKeywordsError,
                showDeviantKeywords = if (keep(11)) state.showDeviantKeywords else showDeviantKeywords,
                deviantPage = if (keep(12)) state.deviantPage else deviantPage,
                isEndReachedDeviant = if (keep(13)) state.isEndReachedDeviant else isEndReachedDeviant,
                unSplashSearchQuery = if (keep(14)) state.unSplashSearchQuery else unSplashSearchQuery!!,
                isLoadingUnSplash = if (keep(15)) state.isLoadingUnSplash else isLoadingUnSplash,
                unSplashData = if (keep(16)) state.unSplashData else unSplashData!!,
                searchErrorMessage = if (keep(17)) state.searchErrorMessage else searchErrorMessage!!,
                isEndReachedUnSplash = if (keep(18)) state.isEndReachedUnSplash else isEndReachedUnSplash,
                unSplashPage = if (keep(19)) state.unSplashPage else unSplashPage,
                isEndReachedImages = if (keep(20)) state.isEndReachedImages else isEndReachedImages,
                imageSearchQuery = if (keep(21)) state.imageSearchQuery else imageSearchQuery!!,
                isLoadingImages = if (keep(22)) state.isLoadingImages else isLoadingImages,
                images = if (keep(23)) state.images else images!!,
                query = if (keep(24)) state.query else query!!,
            )
        }
    }
}
