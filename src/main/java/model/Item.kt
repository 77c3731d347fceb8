package model

import android.net.Uri

/**
 * One picture or video of the device's media store, as the album loader reads it.
 */
data class Item(
    val contentUri: Uri,
    val path: String,
    val bucketName: String,
    val displayName: String,
    val size: Long,
    val dateModified: Long,
    val duration: Long,
    val width: Int,
    val height: Int,
    val isSelected: Boolean,
    val isSelectable: Boolean,
    val isLoading: Boolean,
    val orientation: Int,
)
