package com.lanbetec.data.deviant_art.model.art

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

/**
 * One page of a DeviantArt tag browse: whether more follow, the offset of the next page, and the
 * arts of this page. data is replaced when pages are merged.
 */
@Serializable
@Keep
data class DeviantArtList @JvmOverloads constructor(
    val hasMore: Boolean,
    val nextOffset: Int?,
    var data: List<Art> = emptyList(),
)
