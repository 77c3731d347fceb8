@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package wg

import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.plugins.ExpectSuccessAttributeKey
import io.ktor.client.plugins.RedirectResponseException
import io.ktor.client.plugins.ResponseException
import io.ktor.client.plugins.ServerResponseException
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import io.ktor.utils.io.charsets.MalformedInputException
import kotlin.coroutines.Continuation

/**
 * The default response check of a client that expects success: a response of a call that expects
 * success and has a status of 300 or more throws the exception of its status range, with the body
 * text.
 */
class ExpectSuccessValidator(@Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?) : suspend (HttpResponse) -> Unit {
    override suspend fun invoke(response: HttpResponse) {
        val expectSuccess = response.call.attributes.getOrNull(ExpectSuccessAttributeKey) ?: false
        val status = response.status.value
        if (!expectSuccess || status < 300) return
        val text = try {
            response.bodyAsText()
        } catch (_: MalformedInputException) {
            "<body failed decoding>"
        }
        throw when (status) {
            in 300..399 -> RedirectResponseException(response, text)
            in 400..499 -> ClientRequestException(response, text)
            in 500..599 -> ServerResponseException(response, text)
            else -> ResponseException(response, text)
        }
    }
}
