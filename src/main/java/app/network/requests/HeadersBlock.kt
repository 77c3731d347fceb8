package app.network.requests

import io.ktor.http.HeadersBuilder
import io.ktor.http.HttpHeaders
import settings.SettingsHolder

/**
 * Headers of the remix (kind 2), variations (3) and image-to-prompt (4) requests: the integrity
 * token as a Bearer authorization and whether the user is premium.
 */
class HeadersBlock(
    private val token: String,
    private val holder: SettingsHolder,
    private val kind: Int,
) : (HeadersBuilder) -> Unit {
    override fun invoke(headers: HeadersBuilder) {
        headers.append(HttpHeaders.Authorization, "Bearer $token")
        headers.append("Premium", holder.subscriptionListener.isActive().toString())
    }
}
