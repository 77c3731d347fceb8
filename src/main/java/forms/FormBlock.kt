package forms

import imagepayload.RemixImagePayload
import io.ktor.client.request.forms.FormBuilder
import io.ktor.http.Headers
import io.ktor.http.HttpHeaders

/** Multipart fields of the remix request (kind 10): the prompts and settings, then the picture file. */
class FormBlock(
    private val payload: RemixImagePayload,
    private val kind: Int,
) : (FormBuilder) -> Unit {
    override fun invoke(builder: FormBuilder) {
        val p = payload
        builder.append("model_version", 1)
        builder.append("prompt", p.prompt + (p.initPrompt ?: ""))
        builder.append("strength", p.strength.toInt())
        builder.append("cfg", p.cfg)
        p.seed?.let { builder.append("seed", it) }
        if (p.negativePrompt.isNotEmpty()) {
            builder.append("negative_prompt", p.negativePrompt + (p.initNegativePrompt ?: ""))
        }
        p.control?.let { builder.append("control", it) }
        p.styleId?.let { builder.append("style_id", it) }
        builder.append("priority", p.priority)
        val file = p.imageFile
        builder.append(
            "image",
            file.readBytes(),
            Headers.build {
                append(HttpHeaders.ContentType, "image/jpg")
                append(HttpHeaders.ContentDisposition, "filename=\"${file.name}\"")
            },
        )
    }
}
