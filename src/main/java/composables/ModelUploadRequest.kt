/*
 * Fills a multipart form for one file upload, with the parts chosen by kind. Kinds 0 and 1 send
 * the bytes as an image part, and any other kind sends them as a zip under images_zip. Each branch
 * adds a model_version field first and reads the whole file into memory.
 */
package composables

import io.ktor.client.request.forms.FormBuilder
import io.ktor.http.Headers
import io.ktor.http.HttpHeaders
import java.io.File

class ModelUploadRequest(
    private val file: File,
    private val kind: Int
) : Function1<FormBuilder, Unit> {

    override fun invoke(builder: FormBuilder) {
        when (kind) {
            0 -> {
                // Kind 0 sends model_version as the String "1" and puts quotes around the
                // filename, while kind 1 sends the Int 1 and leaves the filename unquoted.
                builder.append("model_version", "1")
                // readBytes loads the entire file at once, so the file size sets the memory use,
                // and a missing or unreadable file throws here.
                val readBytes = file.readBytes()
                builder.append("image", readBytes, Headers.build {
                    append(HttpHeaders.ContentType, "image/jpg")
                    append(HttpHeaders.ContentDisposition, "filename=\"${file.name}\"")
                })
            }
            1 -> {
                builder.append("model_version", 1)
                val readBytes = file.readBytes()
                builder.append("image", readBytes, Headers.build {
                    append(HttpHeaders.ContentType, "image/jpg")
                    append(HttpHeaders.ContentDisposition, "filename=${file.name}")
                })
            }
            else -> {
                // Any kind other than 0 or 1 ends up here, including negative values.
                builder.append("model_version", 1)
                val readBytes = file.readBytes()
                builder.append("images_zip", readBytes, Headers.build {
                    append(HttpHeaders.ContentType, "application/zip")
                    append(HttpHeaders.ContentDisposition, "filename=${file.name}")
                })
            }
        }
    }

}
