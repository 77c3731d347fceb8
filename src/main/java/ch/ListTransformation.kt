package ch

import io.ktor.client.request.forms.MultiPartFormDataContent
import io.ktor.http.ContentType
import io.ktor.http.content.OutgoingContent
import io.ktor.http.content.PartData
import io.ktor.utils.io.ByteWriteChannel

/**
 * A multipart form body of [parts], with Ktor's own boundary and content type: the one-argument
 * form of MultiPartFormDataContent, which Java callers cannot reach through its defaults.
 */
class ListTransformation(parts: List<PartData>) : OutgoingContent.WriteChannelContent() {
    private val content = MultiPartFormDataContent(parts)

    override val contentType: ContentType
        get() = content.contentType

    override val contentLength: Long?
        get() = content.contentLength

    override suspend fun writeTo(channel: ByteWriteChannel) = content.writeTo(channel)
}
