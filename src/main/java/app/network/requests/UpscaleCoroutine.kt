/*
 * Uploads a Bitmap for upscaling and returns the server's result bytes or a failure built from the
 * reply status. The URL combines the ConfigStore base, the upscale path and the query additions
 * from SubmitFormData. The bitmap is converted into multipart form data by FormBlock.
 */
package app.network.requests

import android.graphics.Bitmap
import app.errors.NotAcceptableException
import app.errors.UnauthorizedException
import app.settings.SettingsHolder
import cipher.ConfigStore
import forms.FormBlock
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.forms.MultiPartFormDataContent
import io.ktor.client.request.forms.formData
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpMethod

class UpscaleCoroutine(
    val context: SettingsHolder,
    val bitmap: Bitmap
) : suspend (String) -> Result<ByteArray> {
    override suspend fun invoke(p1: String): Result<ByteArray> {
        val httpClient = context.httpClient as HttpClient

        val httpUrl = ConfigStore.getLazyString20() + "/android/upscale"

        // Variant 0 is passed, but SubmitFormData adds the same values for any variant.
        val formTextPayload = SubmitFormData(context = context, fieldValue = p1, variant = 0)

        val convertBitmap = FormBlock(bitmap, 7)

        val builder = HttpRequestBuilder().apply {
            // Setting the string URL first keeps the following builder step from being
            // overwritten.
            url(httpUrl)
            url(formTextPayload)
            setBody(MultiPartFormDataContent(formData(convertBitmap)))
            method = HttpMethod.Post
        }

        // Any exception thrown while sending skips the status mapping and reaches the caller
        // directly.
        val request = HttpStatement(builder, httpClient).execute()

        // Errors are returned as failed results instead of being thrown
        return when (request.status.value) {
            200 -> {
                Result.success(request.body<ByteArray>())
            }

            415 -> {
                // Both 415 and 400 give IllegalArgumentException with the reply text, so callers
                // cannot tell them apart by exception type.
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
                // Statuses not listed above, such as 403 or 503, end the same way as a 500.
                Result.failure(IllegalStateException(request.body<String>()))
            }
        }
    }
}
