/*
 * Serializable single tag entry, one per element of a tag response's results list.
 */
package com.lanbetec.data.deviant_art.model.tag

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class Result(
    val tag_name: String
)
