/*
 * Fills a ktor multipart form for one request, choosing the fields by the kind number given at
 * construction. Kind 2 writes only the feedback fields. Every other kind first writes
 * model_version and then its payload's fields, with pictures sent as JPEG parts. The payload is
 * cast to the type its kind expects, so a mismatched kind and payload fails with a
 * ClassCastException.
 */
package forms

import android.graphics.Bitmap
import app.imagegen.FeedbackModel
import imagepayload.ImageInpaintPayload
import imagepayload.RemixImagePayload
import imagepayload.TextToImagePayload
import io.ktor.client.request.forms.FormBuilder
import io.ktor.http.Headers
import io.ktor.http.HttpHeaders
import java.io.ByteArrayOutputStream
import java.io.File

/**
 * Multipart fields of the requests, by kind as the form kinds of app.lambdas.DispatchLambda:
 * 2 feedback on a picture (a FeedbackModel), 7 upscale (a Bitmap), 8 text to image, 9 in-painting,
 * 10 remix (the payload of each).
 */
class FormBlock(
    private val payload: Any?,
    private val kind: Int,
) : (FormBuilder) -> Unit {
    override fun invoke(builder: FormBuilder) {
        // Feedback returns before model_version is written, because its form carries modelVersion
        // as the string "1" instead.
        if (kind == 2) {
            feedback(builder, payload as FeedbackModel)
            return
        }
        builder.append("model_version", 1)
        // Any kind other than 7, 8 or 9 falls to the remix branch, so an unknown kind is read as a
        // RemixImagePayload.
        when (kind) {
            7 -> {
                // The bitmap is re-encoded at quality 100, and its bytes go under the fixed file
                // name _.
                val bos = ByteArrayOutputStream()
                (payload as Bitmap).compress(Bitmap.CompressFormat.JPEG, 100, bos)
                builder.append("image", bos.toByteArray(), imageHeaders("filename=_"))
            }
            8 -> {
                val p = payload as TextToImagePayload
                // The prompt is the user's text followed directly by initPrompt, with no separator
                // between them.
                builder.append("prompt", p.prompt + p.initPrompt)
                p.styleId?.let { builder.append("style_id", it.toInt()) }
                builder.append("aspect_ratio", p.aspectRatio.aspectRatio)
                p.seed?.let { builder.append("seed", it.toLong()) }
                builder.append("cfg", p.cfg)
                // negative_prompt is sent only when the user's part is not empty, so
                // initNegativePrompt is never sent on its own.
                if (p.negativePrompt.isNotEmpty()) {
                    builder.append("negative_prompt", p.negativePrompt + p.initNegativePrompt)
                }
                builder.append("priority", p.priority)
                // The toggle is sent as the number 1 or 0.
                builder.append("high_res_results", if (p.highResToggle) 1 else 0)
                builder.append("steps", p.steps.toInt())
            }
            9 -> {
                val p = payload as ImageInpaintPayload
                builder.append("prompt", p.prompt + p.initPrompt)
                p.seed?.let { builder.append("seed", it.toLong()) }
                builder.append("cfg", p.cfg)
                if (p.negativePrompt.isNotEmpty()) {
                    builder.append("negative_prompt", p.negativePrompt + p.initNegativePrompt)
                }
                appendFile(builder, "image", p.imageFile, p.imageFile)
                appendFile(builder, "mask", p.maskImageFile, p.imageFile)
                builder.append("priority", p.priority)
            }
            else -> {
                val p = payload as RemixImagePayload
                builder.append("prompt", p.prompt + p.initPrompt)
                p.styleId?.let { builder.append("style_id", it.toInt()) }
                builder.append("strength", p.strength.toInt())
                p.seed?.let { builder.append("seed", it.toLong()) }
                builder.append("cfg", p.cfg)
                builder.append("control", p.control)
                if (p.negativePrompt.isNotEmpty()) {
                    builder.append("negative_prompt", p.negativePrompt + p.initNegativePrompt)
                }
                appendFile(builder, "image", p.imageFile, p.imageFile)
                builder.append("priority", p.priority)
            }
        }
    }

    private fun feedback(builder: FormBuilder, m: FeedbackModel) {
        builder.append("type", m.type)
        builder.append("modelVersion", "1")
        builder.append("prompt", m.prompt)
        builder.append("feedbackType", m.feedbackType)
        // Each nullable field is left out of the form when it is null, rather than sent empty.
        m.feedbackText?.let { builder.append("feedbackText", it) }
        appendFile(builder, "image", m.imageFile, m.imageFile)
        m.seed?.let { builder.append("seed", it) }
        m.cfgScale?.let { builder.append("cfgScale", it) }
        m.stepScale?.let { builder.append("stepScale", it) }
        m.styleId?.let { builder.append("styleId", it) }
        m.height?.let { builder.append("height", it) }
        m.width?.let { builder.append("width", it) }
    }

    /** The whole file as a JPEG part; the mask part carries the picture's file name. */
    private fun appendFile(builder: FormBuilder, key: String, file: File, named: File) {
        // readBytes loads the whole file into memory at once.
        builder.append(key, file.readBytes(), imageHeaders("filename=\"${named.name}\""))
    }

    /**
     * The disposition string is passed on as given, so callers add the filename= prefix and any
     * quotes themselves.
     */
    private fun imageHeaders(disposition: String): Headers = Headers.build {
        append(HttpHeaders.ContentType, "image/jpg")
        append(HttpHeaders.ContentDisposition, disposition)
    }
}
