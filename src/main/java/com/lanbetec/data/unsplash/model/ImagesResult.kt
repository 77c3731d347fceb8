/*
 * Holds one decoded image entry, in which every field may be null except urls.
 */
package com.lanbetec.data.unsplash.model

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class ImagesResult(
    val description: String?,
    val height: Int?,
    val id: String?,
    val urls: Urls,
    val width: Int?
)
