package model

import kotlinx.serialization.Serializable

/** The search words the gallery suggests, from Remote Config "Gallery_Keywords". */
@Serializable
data class GalleryKeywords(
    val keywords: List<String> = emptyList(),
)
