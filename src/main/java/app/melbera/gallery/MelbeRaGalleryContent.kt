/*
 * Composable gallery screen that stacks an album title row above a media grid and, when album data
 * is available, an album picker sheet. Tapping the title sets showAlbumBottomSheet, which the
 * sheet reads as its show flag. Picking an album passes it to updateSelectedAlbum and closes the
 * sheet. Tapped media reach onMediaSelected.
 */
package app.melbera.gallery

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import albums.AlbumItem
import android.net.Uri
import galleryitems.MediaItemUi
import model.Album
import model.Item
import com.bumptech.glide.d_2
import gallery.ImagesGridView
import resource.Resource
import ui.albumbottomsheet.SelectAlbumBottomSheet
import ui.albumtitle.AlbumTitle

@Composable
internal fun MelbeRaGalleryContent(
    albums: Resource<List<AlbumItem>>?,
    selectedAlbum: Album?,
    medias: List<MediaItemUi>?,
    updateSelectedAlbum: (Album) -> Unit,
    onMediaSelected: (Item) -> Unit
) {
    // Set to true by the title tap and to false on dismiss or selection; the sheet stays composed
    // and only this flag shows or hides it.
    var showAlbumBottomSheet by remember {
        mutableStateOf(false)
    }

    var lockItem by remember {
        mutableStateOf(false)
    }

    // Holds the Uri reported by the grid's imageUri callback and is null until one arrives.
    var viewMedia by remember {
        mutableStateOf<Uri?>(null)
    }

    Box(
        modifier = androidx.compose.ui.Modifier
            .fillMaxSize(),
    ) {
        Column(verticalArrangement = Arrangement.Top) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(end = 20.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                AlbumTitle(onAlbumSelected = {
                    showAlbumBottomSheet = true
                }, coverImage = selectedAlbum?.thumb)
                // The weighted spacer takes the leftover row width and pushes the title to the
                // start.
                Spacer(
                    Modifier.weight(1f)
                )
            }

            Spacer((Modifier.height(10.dp)))
            // Gallery content
            medias?.let {
                ImagesGridView(
                    mediaItem = it,
                    onMediaSelected = { onMediaSelected(it as Item) },
                    imageUri = { viewMedia = it as Uri },
                    isTickEnable = { lockItem = it as Boolean },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 20.dp, end = 20.dp)
                )
            }
        }
    }

    // Shadows the albums parameter, so the sheet below is built only when this yields a non-null
    // list.
    val albums = albums?.let { d_2.dataOf(it) as List<AlbumItem>? }

    if (albums != null) {
        SelectAlbumBottomSheet(
            show = showAlbumBottomSheet,
            albums = albums,
            onDismiss = { showAlbumBottomSheet = false },
            onAlbumSelect = {
                updateSelectedAlbum(it)
                showAlbumBottomSheet = false
            }
        )
    }
}
