/*
 * Sends a piece of text to the server's translate endpoint as multipart form data, authorised with
 * a bearer token, and turns the HTTP status into a Result. The languages and text are fixed when
 * the object is built, and run only adds the token. A 200 response is decoded into a
 * TranslatedPrompt, and every other status becomes a failure.
 */
package app.network.requests

import cipher.ConfigStore
import app.data.prompt_history.DrataNiaDao
import com.garrinix.entities.model.TranslatedPrompt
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
import io.ktor.http.HttpHeaders

internal class TranslatePromptCoroutine(
    private val client: DrataNiaDao,
    private val sourceLanguage: String,
    private val targetLanguage: String,
    private val text: String
) {
    suspend fun run(token: String): Result<TranslatedPrompt> {
        val url = ConfigStore.getBaseUrl() + "/android/language/translate"
        // The cast throws ClassCastException if httpClient is not a Ktor HttpClient.
        val response: HttpResponse = (client.httpClient as HttpClient).post(url) {
            headers {
                append(HttpHeaders.Authorization, "Bearer $token")
            }
            setBody(
                MultiPartFormDataContent(
                    formData {
                        append("source_language", sourceLanguage)
                        append("target_language", targetLanguage)
                        append("text", text)
                    }
                )
            )
        }
        // Most failures carry the server's body text as the message. For example, 415 gives an
        // IllegalArgumentException holding that text.
        return when (response.status.value) {
            200 -> Result.success(response.body<TranslatedPrompt>())
            400 -> Result.failure(
                IllegalArgumentException(response.body<String>()),
            )
            // The 401 and 406 failures use typed exceptions with no body text.
            401 -> Result.failure(UnauthorizedException())
            406 -> Result.failure(NotAcceptableException())
            415 -> Result.failure(IllegalArgumentException(response.body<String>()))
            500 -> Result.failure(
                IllegalStateException(
                    response.body<String>(),
                ),
            )
            else -> Result.failure(IllegalStateException(response.body<String>()))
        }
    }
}
