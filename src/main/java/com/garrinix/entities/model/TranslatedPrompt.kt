/*
 * Serializable holder for a single translated text string, kept from code shrinking.
 */
package com.garrinix.entities.model

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class TranslatedPrompt(
    val translatedText: String
)
