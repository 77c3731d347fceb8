package deviantart.model

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** A picture of a deviation (preview or thumbnail): its address and size. */
@Serializable
@Keep
data class ArtImage(
    @SerialName("src")
    val url: String? = null,
    val width: Int = 0,
    val height: Int = 0,
)
