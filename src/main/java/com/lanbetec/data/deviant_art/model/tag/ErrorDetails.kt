/*
 * Serializable error detail holding one tag name, nested in a tag response's error_details.
 */
package com.lanbetec.data.deviant_art.model.tag

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class ErrorDetails(
    val tag_name: String
)
