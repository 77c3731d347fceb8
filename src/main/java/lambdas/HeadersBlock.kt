package lambdas

import io.ktor.http.HeadersBuilder
import upscale.UpscaleRepository

/**
 * Headers of the upscale upload (kind 21): the integrity token under "Bearer" and whether the user
 * is premium, as the strings "True" or "False".
 */
class HeadersBlock(
    private val kind: Int,
    private val repository: UpscaleRepository,
    private val token: String,
) : (HeadersBuilder) -> Unit {
    override fun invoke(headers: HeadersBuilder) {
        headers.append("Bearer", token)
        headers.append("Premium", if (repository.settings.isSubscribed()) "True" else "False")
    }
}
