package app.ui.callbacks

import model.Album

/** A media-store album in the album picker, and whether it is the one picked. */
data class AlbumUiModel(
    val album: Album,
    val selected: Boolean,
)
