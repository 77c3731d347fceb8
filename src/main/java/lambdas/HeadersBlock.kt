package lambdas

import io.ktor.http.HeadersBuilder
import io.ktor.http.HttpHeaders
import upscale.UpscaleRepository

/** Headers of the upscale upload (kind 21): the integrity token as a Bearer authorization and whether the user is premium. */
class HeadersBlock(
    private val kind: Int,
    private val repository: UpscaleRepository,
    private val token: String,
) : (HeadersBuilder) -> Unit {
    override fun invoke(headers: HeadersBuilder) {
        headers.append(HttpHeaders.Authorization, "Bearer $token")
        headers.append("Premium", repository.settings.isActive().toString())
    }
}
