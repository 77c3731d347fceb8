/*
 * Serializable tag response carrying a nullable list of tag results beside nullable error,
 * description, details and status fields.
 */
package com.lanbetec.data.deviant_art.model.tag

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class DeviantTagResult(
    val results: List<Result>?,
    val error: String?,
    val error_description: String?,
    val error_details: ErrorDetails?,
    val status: String?
)
