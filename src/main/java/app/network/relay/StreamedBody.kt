/*
 * Wraps another body so its bytes can always be read through one read channel, whichever kind of
 * source it is. Headers, status, content type and length come straight from the source. channel()
 * passes the read channel, the call context, that length and the request handler to l_2.O0 and
 * returns its result.
 */
package app.network.relay

import kotlin.coroutines.CoroutineContext
import kotlin.jvm.functions.Function3
import channels.ByteReadChannelFactory
import content.BodyContent
import content.ContentSource
import content.ReadChannelContent
import content.SuspendCopier
import content.WriteChannelContent
import continuation.CoroutineContextType
import continuation.IoDispatcher
import errors.MissingCallbackException
import http.ContentType
import http.HeadersBuilder
import http.HttpStatus
import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.writer
import kotlin.jvm.internal.l_2

internal class StreamedBody(
    private val source: ContentSource,
    callContext: CoroutineContextType,
    private val requestHandler: Function3<*, *, *, *>,
) : BodyContent() {
    private val callContext: CoroutineContext = callContext

    // Read channel for the wrapped content, chosen by its kind
    private val content: ByteReadChannel = when (source) {
        is ReadChannelContent -> ByteReadChannelFactory.fromBytes(source.bytes())
        is WriteChannelContent -> ByteReadChannel.Empty
        is BodyContent -> source.channel()
        is SuspendCopier -> IoDispatcher.writer(callContext, true) {
            // This runs when the body is built, not when channel() is called: the source copies
            // into the writer's channel under the call context, and the reading side becomes
            // content.
            source.copy(channel)
        }.channel

        else -> throw MissingCallbackException()
    }

    override fun headers(): HeadersBuilder = source.headers()

    /**
     * The length handed on is the source's declared length, which may be null.
     */
    override fun channel(): ByteReadChannel = l_2.O0(
        content,
        callContext,
        contentLength(),
        requestHandler,
    )

    override fun contentLength(): Long? = source.contentLength()

    override fun status(): HttpStatus = source.status()

    override fun contentType(): ContentType = source.contentType()
}
