/*
 * Sends one image-generation upload as a multipart POST, with the form built by ModelUploadRequest
 * from the given file and the headers built by HeadersBlock from the prompt and holder. The HTTP
 * status is turned into a Result, so server refusals reach callers as failures. Exceptions thrown
 * while sending are not caught here and still propagate.
 */
package app.network.requests

import composables.ModelUploadRequest
import cipher.ConfigStore
import errors.NotAcceptableException
import errors.UnauthorizedException
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.forms.MultiPartFormDataContent
import io.ktor.client.request.forms.formData
import io.ktor.client.request.headers
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpResponse
import java.io.File
import settings.SettingsHolder

class GenerationUploadRequest(
    private val holder: SettingsHolder,
    private val file: File,
) {
    suspend operator fun invoke(prompt: String): Result<String> {
        // The cast throws ClassCastException before any request is sent if the holder's client is
        // not a Ktor HttpClient.
        val client = holder.client as HttpClient
        val url =
            "${ConfigStore.baseUrl()}/android/generations/image"
        val response: HttpResponse = client.post(url) {
            headers(HeadersBlock(prompt, holder, 4))
            setBody(
                MultiPartFormDataContent(
                    formData(ModelUploadRequest(file, 1)),
                ),
            )
        }
        when (response.status.value) {
            200 -> {
                // Only status 200 counts as success, and the body is read as text to match the
                // Result<String> return type.
                return Result.success(response.body())
            }

            400 -> {
                return Result.failure(IllegalArgumentException(response.body<String>()))
            }

            // Statuses 401 and 406 return typed exceptions without reading the body. Statuses 400,
            // 415, 500 and any unlisted code instead put the body text into the exception message.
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
