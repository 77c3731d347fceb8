/*
 * Uploads a text-to-image payload as a multipart POST and reports the server reply as a Result.
 * The request URL is the ConfigStore base plus the generations path, and SubmitFormData then adds
 * the caller's string and the current auth token to it. The payload is wrapped by FormBlock as the
 * form body. The status code alone decides between returning image bytes and returning a typed
 * failure.
 */
package app.network.requests

import app.errors.NotAcceptableException
import app.errors.UnauthorizedException
import app.settings.SettingsHolder
import cipher.ConfigStore
import forms.FormBlock
import imagepayload.TextToImagePayload
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.forms.MultiPartFormDataContent
import io.ktor.client.request.forms.formData
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpMethod

class GenerationsCoroutine(
    val context: SettingsHolder,
    val payload: TextToImagePayload
) : suspend (String) -> Result<ByteArray> {
    override suspend fun invoke(p1: String): Result<ByteArray> {
        // The shared client must be a Ktor HttpClient, or this cast throws ClassCastException
        // instead of returning a failed Result.
        val httpClient = context.httpClient as HttpClient

        val httpUrl = ConfigStore.getLazyString20() + "/android/generations"

        val formTextPayload = SubmitFormData(p1, context, 3)

        val convertBitmap = FormBlock(payload, 8)

        val builder = HttpRequestBuilder().apply {
            url(httpUrl)
            // This runs after the base URL is set, so the field value and token are added onto
            // that URL.
            url(formTextPayload)
            setBody(MultiPartFormDataContent(formData(convertBitmap)))
            method = HttpMethod.Post
        }

        // Network errors from execute propagate to the caller; only replies that carry a status
        // reach the mapping below.
        val request = HttpStatement(builder, httpClient).execute()

        // Errors are returned as failed results instead of being thrown
        return when (request.status.value) {
            200 -> {
                // A 200 is the only case whose body is read as raw bytes.
                Result.success(request.body<ByteArray>())
            }

            415 -> {
                Result.failure(IllegalArgumentException(request.body<String>()))
            }

            406 -> {
                Result.failure(NotAcceptableException())
            }

            500 -> {
                Result.failure(IllegalStateException(request.body<String>()))
            }

            400 -> {
                Result.failure(IllegalArgumentException(request.body<String>()))
            }

            401 -> {
                Result.failure(UnauthorizedException())
            }

            else -> {
                Result.failure(IllegalStateException(request.body<String>()))
            }
        }
    }
}
