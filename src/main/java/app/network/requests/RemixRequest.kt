/*
 * Submits a remix edit as a multipart POST to the edits/remix endpoint, with the form built by
 * FormBlock from the payload options and the headers built by HeadersBlock from the prompt. The
 * reply status is mapped to a Result, and a success carries the raw response bytes. Exceptions
 * thrown while sending are not caught in this class.
 */
package app.network.requests

import imagepayload.RemixImagePayload
import cipher.ConfigStore
import errors.NotAcceptableException
import errors.UnauthorizedException
import forms.FormBlock
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.forms.MultiPartFormDataContent
import io.ktor.client.request.forms.formData
import io.ktor.client.request.headers
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpResponse
import settings.SettingsHolder

class RemixRequest(
    private val holder: SettingsHolder,
    private val options: RemixImagePayload,
) {
    suspend operator fun invoke(prompt: String): Result<ByteArray> {
        // This is the same cast as in the other requests: a client that is not an HttpClient
        // throws here before anything is sent.
        val client = holder.client as HttpClient
        val url =
            "${ConfigStore.baseUrl()}/android/edits/remix"
        val response: HttpResponse = client.post(url) {
            headers(HeadersBlock(prompt, holder, 2))
            setBody(
                MultiPartFormDataContent(
                    formData(FormBlock(options, 10)),
                ),
            )
        }
        when (response.status.value) {
            200 -> {
                // The body is read as a ByteArray, the declared success type, so this class does
                // no decoding or validation of the image data.
                return Result.success(response.body())
            }

            // Statuses 400 and 415 both become IllegalArgumentException carrying the server's body
            // text. Status 500 and unlisted codes such as 404 fall to IllegalStateException.
            400 -> {
                return Result.failure(IllegalArgumentException(response.body<String>()))
            }

            401 -> {
                return Result.failure(UnauthorizedException())
            }

            406 -> {
                return Result.failure(NotAcceptableException())
            }

            500 -> {
                return Result.failure(IllegalStateException(response.body<String>()))
            }

            415 -> {
                return Result.failure(IllegalArgumentException(response.body<String>()))
            }

            else -> {
                return Result.failure(
                    IllegalStateException(response.body<String>()),
                )
            }
        }
    }
}
