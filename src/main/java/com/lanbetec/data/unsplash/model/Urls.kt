/*
 * Holds six non-null URL strings for one image, and each key must be present when decoding.
 */
package com.lanbetec.data.unsplash.model

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class Urls(
    val full: String,
    val raw: String,
    val regular: String,
    val small: String,
    val small_s3: String,
    val thumb: String
)
