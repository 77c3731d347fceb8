/*
 * Decodes a paged response; each field falls back to empty or zero when its key is absent.
 */
package com.lanbetec.data.unsplash.model

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class UnSplashResponse(
    var results : List<ImagesResult> = emptyList(),
    val total : Int = 0,
    val total_pages : Int = 0
)
