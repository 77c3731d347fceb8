/*
 * Serializable search-result record of string fields that converts into a GoogleImage with integer
 * dimensions.
 */
package com.lanbetec.data.google.model

import androidx.annotation.Keep
import kotlinx.serialization.Serializable
import java.util.UUID

@Serializable
@Keep
class GSearchResponse(
    val id: String? = null,
    // original height
    val oh: String? = null,
    // original width
    val ow: String? = null,
    // original image url
    val ou: String? = null,
    // thumbnail url
    val tu: String? = null
) {
    fun toGoogleImage(): GoogleImage? {
        // A single null field rejects the whole record and returns null.
        return if (id == null || oh == null || ou == null || ow == null || tu == null) {
            null
        } else {
            // An empty id becomes a random UUID and an empty size becomes 0, so ow "640" with oh
            // "" gives width 640 and height 0. A non-numeric size throws NumberFormatException.
            // The thumbnail url tu becomes imageUrl.
            GoogleImage(
                id = id.ifEmpty { UUID.randomUUID().toString() },
                width = if (ow.isEmpty()) 0 else ow.toInt(),
                height = if (oh.isEmpty()) 0 else oh.toInt(),
                imageUrl = tu,
                originalImageUrl = ou
            )
        }
    }
}
