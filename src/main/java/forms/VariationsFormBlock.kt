package forms

import android.graphics.Bitmap
import io.ktor.client.request.forms.FormBuilder
import io.ktor.http.Headers
import io.ktor.http.HttpHeaders
import java.io.ByteArrayOutputStream

/**
 * Multipart fields of the variations request (the form kind 1 of app.imagesettings.ComposeLambda):
 * the two prompt parts joined, the style when there is one, and the picture as a JPEG.
 */
class VariationsFormBlock(
    private val prompt: String?,
    private val promptSuffix: String,
    private val styleId: Int?,
    private val image: Bitmap,
) : (FormBuilder) -> Unit {
    override fun invoke(builder: FormBuilder) {
        builder.append("model_version", 1)
        builder.append("strength", 0)
        builder.append("prompt", prompt + promptSuffix)
        styleId?.let { builder.append("style_id", it) }
        val stream = ByteArrayOutputStream()
        image.compress(Bitmap.CompressFormat.JPEG, 100, stream)
        builder.append(
            "image",
            stream.toByteArray(),
            Headers.build {
                append(HttpHeaders.ContentType, "image/jpg")
                append(HttpHeaders.ContentDisposition, "filename=_")
            },
        )
    }
}
