package albums

import model.Album

/** An album as the album picker lists it, and whether it is the one chosen. */
data class AlbumItem(
    val album: Album,
    val isSelected: Boolean = false,
)
