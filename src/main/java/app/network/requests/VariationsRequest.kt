/*
 * Requests image variations of a bitmap through a multipart POST to the variations endpoint. The
 * form is built by VariationsFormBlock from the model id, size spec, count and image, and the
 * headers by HeadersBlock from the prompt. Status codes are mapped to a Result whose success value
 * is the raw response bytes. The nullable modelId and count are passed on unchanged, so how a null
 * is sent is left to VariationsFormBlock.
 */
package app.network.requests

import android.graphics.Bitmap
import cipher.ConfigStore
import errors.NotAcceptableException
import errors.UnauthorizedException
import forms.VariationsFormBlock
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.forms.MultiPartFormDataContent
import io.ktor.client.request.forms.formData
import io.ktor.client.request.headers
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpResponse
import settings.SettingsHolder

class VariationsRequest(
    private val holder: SettingsHolder,
    private val modelId: String?,
    private val sizeSpec: String,
    private val count: Int?,
    private val image: Bitmap
) {
    suspend operator fun invoke(prompt: String): Result<ByteArray> {
        // This throws ClassCastException if holder.client is not an HttpClient.
        val client = holder.client as HttpClient
        val url =
            "${ConfigStore.baseUrl()}/android/variations"
        val response: HttpResponse = client.post(url) {
            headers(HeadersBlock(prompt, holder, 3))
            setBody(
                MultiPartFormDataContent(
                    formData(VariationsFormBlock(modelId, sizeSpec, count, image)),
                ),
            )
        }
        when (response.status.value) {
            200 -> {
                // Only 200 yields success, so another 2xx code such as 201 reaches the else branch
                // and becomes an IllegalStateException.
                return Result.success(response.body())
            }

            400 -> {
                return Result.failure(IllegalArgumentException(response.body<String>()))
            }

            401 -> {
                // Statuses 401 and 406 discard the body and return typed errors that carry no
                // server message.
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
