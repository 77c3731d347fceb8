/*
 * Serializable holder for one translated prompt string, kept intact under code shrinking by @Keep.
 */
package com.mirator.texttoimage.domain.model

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class TranslatedPrompt(
    val translatedText:String
) {
    companion object {

    }
}
