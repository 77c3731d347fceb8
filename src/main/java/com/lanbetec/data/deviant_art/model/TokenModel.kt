/*
 * Holds an access-token response, mapping its snake_case JSON keys to properties through Gson
 * names.
 */
package com.lanbetec.data.deviant_art.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

/**
 * Every field has a default, so absent keys give empty strings or a zero expiry.
 */
@Keep
@Serializable
data class TokenModel(
    @SerializedName("access_token")
    val accessToken: String = "",
    @SerializedName("expires_in")
    val expiresIn: Int = 0,
    @SerializedName("status")
    val status: String = "",
    @SerializedName("token_type")
    val tokenType: String = ""
)
