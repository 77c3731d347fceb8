/*
 * Builds and sends one multipart POST that carries a file to the upscale path, authenticated by
 * the token passed to invoke, then turns the HTTP status into a Result. Only a 200 yields bytes;
 * every other status becomes a failure whose exception type tells the caller what went wrong, and
 * most carry the response body text as the message. UpscaleRepository makes one instance per file
 * and hands its invoke to withIntegrityToken as the block that receives the token.
 */
package upscale

import cipher.ConfigStore
import app.util.AppUtils
import composables.ModelUploadRequest
import errors.IntegrityRejectedException
import errors.UnauthorizedException
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.forms.MultiPartFormDataContent
import io.ktor.client.request.headers
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpMethod
import java.io.File
import java.net.HttpURLConnection
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import lambdas.HeadersBlock

/** Posts [file] to the upscale endpoint with an integrity token and maps the response status to a result. */
class UpscaleFetchLambda(
    private val repository: UpscaleRepository,
    private val file: File
) {
    
    @OptIn(ExperimentalStdlibApi::class)
    suspend fun invoke(token: String): Result<ByteArray> {
        val client = repository.client
        val configKey1 = ConfigStore.getLazyString20()
        // The endpoint is the configured base string with /android/upscale appended, rebuilt on
        // every call.
        val url = configKey1 + "/android/upscale"
        
        val headers = HeadersBlock(21, repository, token)
        val body = ModelUploadRequest(file, 2)
        
        // The request is assembled by hand and executed on the repository's shared client, so each
        // invoke sends a fresh request.
        val request = HttpRequestBuilder()
        request.url(url)
        request.headers(headers)
        request.setBody(MultiPartFormDataContent(com.bumptech.glide.f_2.formParts(body)))
        request.method = HttpMethod.Post
        val response = HttpStatement(request, client).execute()
        
        return when (response.status.value) {
            HttpURLConnection.HTTP_OK -> {
                // A reified ByteArray type supplies the type info, so the body is read as raw
                // bytes rather than as text.
                val byteArrayType = typeOf<ByteArray>()
                Result.success(
                    response.call.body(
                        AppUtils.createTypeInfo(byteArrayType.javaType, ByteArray::class, byteArrayType)
                    ) as ByteArray
                )
            }
            // The integrity token was rejected; the caller retries with a fresh one.
            HttpURLConnection.HTTP_NOT_ACCEPTABLE -> {
                Result.failure(IntegrityRejectedException())
            }
            // 415 and 400 both become IllegalArgumentException with the server's body text, while
            // 500 and unlisted codes become IllegalStateException.
            HttpURLConnection.HTTP_UNSUPPORTED_TYPE -> {
                val stringType = typeOf<String>()
                val message = response.call.body(
                    AppUtils.createTypeInfo(stringType.javaType, String::class, stringType)
                ) as String
                Result.failure(IllegalArgumentException(message))
            }
            HttpURLConnection.HTTP_INTERNAL_ERROR -> {
                val stringType = typeOf<String>()
                val message = response.call.body(
                    AppUtils.createTypeInfo(stringType.javaType, String::class, stringType)
                ) as String
                Result.failure(IllegalStateException(message))
            }
            HttpURLConnection.HTTP_BAD_REQUEST -> {
                val stringType = typeOf<String>()
                val message = response.call.body(
                    AppUtils.createTypeInfo(stringType.javaType, String::class, stringType)
                ) as String
                Result.failure(IllegalArgumentException(message))
            }
            HttpURLConnection.HTTP_UNAUTHORIZED -> {
                // 401 is reported without reading the body; IntegrityRetryLambda does not start
                // over on it, since only IntegrityRejectedException does that there.
                Result.failure(UnauthorizedException())
            }
            else -> {
                val stringType = typeOf<String>()
                val message = response.call.body(
                    AppUtils.createTypeInfo(stringType.javaType, String::class, stringType)
                ) as String
                Result.failure(IllegalStateException(message))
            }
        }
    }
}
