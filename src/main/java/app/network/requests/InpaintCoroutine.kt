/*
 * Sends an inpainting request built from an ImageInpaintPayload and gives back the edited image
 * bytes or a failure. It follows the same flow as the other upload calls: base URL from
 * ConfigStore with the inpaint edits path, caller string and auth token added by SubmitFormData,
 * and the payload turned into multipart form data by FormBlock. Statuses 400 and 415 map to
 * IllegalArgumentException and 401 maps to UnauthorizedException. Statuses 406, 500 and all others
 * map to their own failures.
 */
package app.network.requests

import app.errors.NotAcceptableException
import app.errors.UnauthorizedException
import app.settings.SettingsHolder
import cipher.ConfigStore
import forms.FormBlock
import imagepayload.ImageInpaintPayload
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.forms.MultiPartFormDataContent
import io.ktor.client.request.forms.formData
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpMethod

class InpaintCoroutine(
    val context: SettingsHolder,
    val store: ImageInpaintPayload
) : suspend (String) -> Result<ByteArray> {
    override suspend fun invoke(p1: String): Result<ByteArray> {
        val httpClient = context.httpClient as HttpClient

        val httpUrl = ConfigStore.getLazyString20() + "/android/edits/inpaint"

        // Named arguments are used here, so their order differs from the positional call in
        // GenerationsCoroutine without changing the meaning.
        val formTextPayload = SubmitFormData(context = context, fieldValue = p1, variant = 1)

        val convertBitmap = FormBlock(store, 9)

        val builder = HttpRequestBuilder().apply {
            url(httpUrl)
            url(formTextPayload)
            setBody(MultiPartFormDataContent(formData(convertBitmap)))
            method = HttpMethod.Post
        }

        val request = HttpStatement(builder, httpClient).execute()

        // Errors are returned as failed results instead of being thrown
        return when (request.status.value) {
            200 -> {
                Result.success(request.body<ByteArray>())
            }

            // For example, a 415 reply with body text "bad type" becomes
            // IllegalArgumentException("bad type").
            415 -> {
                Result.failure(IllegalArgumentException(request.body<String>()))
            }

            // This failure and the 401 one ignore the reply body, so no server text reaches the
            // caller.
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
                // A 404, for example, lands here and becomes IllegalStateException holding the
                // reply text, just as a 500 does.
                Result.failure(IllegalStateException(request.body<String>()))
            }
        }
    }
}
