package app.ellaren.ui

import androidx.compose.runtime.mutableStateListOf
import app.prompt.state.PromptDeviantGallery
import app.prompt.state.PromptGoogleGallery
import app.prompt.state.PromptUnsplashGallery
import com.lanbetec.data.deviant_art.model.art.Art
import com.lanbetec.data.google.model.GoogleImage
import com.lanbetec.data.unsplash.model.ImagesResult
import deviantart.model.ArtImage

// The grid item model the search grids of EllaRenCommon read: when a cell may be tapped, the id a
// tap hands on, the picture a cell shows and whether the heart is filled.

/** Cells take taps while no page is loading. */
val PromptDeviantGallery.allowClick: Boolean get() = !onLoading

val PromptUnsplashGallery.allowClick: Boolean get() = !onLoading

val PromptGoogleGallery.showImageExpandedMode: Boolean get() = !onLoading

/** The result id a tap on the cell hands on: the hash of the item's own id. */
val Art.rid: Int get() = id.hashCode()

val ImagesResult.rid: Int get() = id.hashCode()

/** The cell picture: the third thumbnail, else the preview (as the art card shows). */
val Art.thumb_image: ArtImage get() = thumbs.elementAtOrNull(2) ?: preview ?: ArtImage()

val GoogleImage.googleUrl: String? get() = imageUrl

val Art.isFav: Boolean get() = FavouriteImages.contains(id)

val ImagesResult.isFav: Boolean get() = FavouriteImages.contains(id)

/** Ids of the search results marked with the heart in this run; a change recomposes the grids. */
object FavouriteImages {
    private val ids = mutableStateListOf<String>()

    fun contains(id: String?): Boolean = id != null && id in ids

    /** Marks the result, or unmarks it when it was marked. */
    @JvmStatic
    fun toggle(id: String?) {
        if (id == null) return
        if (!ids.remove(id)) ids.add(id)
    }
}

/** The result whose rid a grid handed on, in the page shown. */
fun PromptDeviantGallery.artOf(rid: Int): Art? = deviantData.data.firstOrNull { it.rid == rid }

fun PromptUnsplashGallery.imageOf(rid: Int): ImagesResult? = unSplashData.results.firstOrNull { it.rid == rid }
