/*
 * Wraps an existing client response, reusing its status, headers, timestamps and attributes while
 * serving the body from a byte array. Its call is reported as the given saved call.
 */
package app.http2

import channels.ByteChannels
import http.HeadersBuilder
import http.HttpStatus
import http.ResultStatus
import io.ktor.utils.io.d0_2
import io.ktor.utils.io.h0_2
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Job
import response.ClientResponse
import time.Timestamp

internal class ResponseData(
    private val call: SavedClientCall,
    bs: ByteArray,
    c: ClientResponse
) : ClientResponse() {
    // region Properties
    private val headers: HttpStatus
    private val status: ResultStatus
    private val requestTime: Timestamp
    private val responseTime: Timestamp
    private val attributes: HeadersBuilder
    private val content: d0_2
    // endregion

    // region Implementation of ClientResponse
    override fun attributes(): HeadersBuilder = attributes
    override fun call(): HttpClientCall = call
    override fun content(): h0_2 = content
    override fun requestTime(): Timestamp = requestTime
    override fun responseTime(): Timestamp = responseTime
    override fun headers(): HttpStatus = headers
    override fun status(): ResultStatus = status
    override val coroutineContext: CoroutineContext
    // endregion

    init {
        // The new parentless Job replaces c's Job in the combined context, so cancelling this
        // response's job does not reach c's job.
        val job = Job()
        headers = c.headers()
        status = c.status()
        requestTime = c.requestTime()
        responseTime = c.responseTime()
        attributes = c.attributes()
        coroutineContext = c.coroutineContext + job
        // The body reads from bs rather than from c's content, so it does not depend on whether
        // c's channel was already consumed.
        content = ByteChannels.fromBytes(bs)
    }
}
