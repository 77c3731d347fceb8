package app.network.requests

import io.ktor.http.HeadersBuilder
import settings.SettingsHolder

/**
 * Headers of the remix (kind 2), variations (3) and image-to-prompt (4) requests, laid out as the
 * upscale upload's: the integrity token under "Bearer" and whether the user is premium, as the
 * strings "True" or "False".
 */
class HeadersBlock(
    private val token: String,
    private val holder: SettingsHolder,
    private val kind: Int,
) : (HeadersBuilder) -> Unit {
    override fun invoke(headers: HeadersBuilder) {
        headers.append("Bearer", token)
        headers.append("Premium", if (holder.subscriptionListener.isSubscribed()) "True" else "False")
    }
}
