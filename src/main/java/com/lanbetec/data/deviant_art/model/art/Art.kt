package com.lanbetec.data.deviant_art.model.art

import androidx.annotation.Keep
import deviantart.model.ArtImage
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** One deviation of a browse page: its id, title, page url, preview picture and thumbnails. */
@Serializable
@Keep
data class Art(
    @SerialName("deviationid")
    val id: String? = null,
    val title: String? = null,
    val url: String? = null,
    val preview: ArtImage? = null,
    val thumbs: List<ArtImage> = emptyList(),
)
