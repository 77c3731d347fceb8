/*
 * Serializable mutable image model whose width and height default to 0, with nullable thumbnail
 * and original urls.
 */
package com.lanbetec.data.google.model

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
class GoogleImage(
    var id: String,
    var width: Int = 0,
    var height: Int = 0,
    var imageUrl: String? = null,
    var originalImageUrl: String? = "",
)
