/*
 * Implements a Call that makes one HTTPS request from a Request, using the settings of a
 * NetworkClient, and packs the outcome into a Response. execute opens the URL and applies headers
 * and client settings through a(). It writes the body for POST, then reads the status, headers,
 * body and error body, each body capped by the client's maxResponseSize. Failures never escape
 * execute; they become a Response that carries the exception.
 */
package com.yandex.metrica.network.impl

import com.yandex.metrica.network.Call
import com.yandex.metrica.network.NetworkClient
import com.yandex.metrica.network.Request
import com.yandex.metrica.network.Response
import java.net.URL
import javax.net.ssl.HttpsURLConnection

internal class c_2(client: NetworkClient, request: Request, connectionFactory: d_2) : Call {

    val a: NetworkClient = client
    val b: Request = request
    val c: d_2 = connectionFactory

    /**
     * This must run before the connection is used, because URLConnection rejects request
     * properties once connected. Headers are added rather than set, so a repeated key sends
     * several values, and null client settings leave the connection's defaults in place.
     */
    fun a(connection: HttpsURLConnection) {
        for ((key, value) in b.headers) {
            connection.addRequestProperty(key, value)
        }
        a.readTimeout?.let { connection.readTimeout = it }
        a.connectTimeout?.let { connection.connectTimeout = it }
        a.useCaches?.let { connection.useCaches = it }
        a.instanceFollowRedirects?.let { connection.instanceFollowRedirects = it }
        connection.requestMethod = b.method
        a.sslSocketFactory?.let { connection.sslSocketFactory = it }
    }

    override fun execute(): Response {
        val openConnection = try {
            // A malformed URL or a failure to open returns at once as a Response holding only the
            // exception.
            URL(b.url).openConnection()
        } catch (e: Throwable) {
            return Response(e)
        }
        // A plain http URL yields a connection that is not an HttpsURLConnection, and it is
        // answered with an IllegalArgumentException response.
        return if (openConnection is HttpsURLConnection) {
            var responseCode = 0
            var headerFields: Map<String, List<String>>? = null
            var responseData = ByteArray(0)
            var errorData = ByteArray(0)
            var exception: Throwable? = null
            val completed = try {
                a(openConnection)
                // The comparison is case-sensitive, so only an exact "POST" sends the body.
                // doOutput is set before outputStream is requested.
                if (b.method == "POST") {
                    openConnection.doOutput = true
                    openConnection.outputStream?.use {
                        it.write(b.body)
                        it.flush()
                    }
                }
                // Reading responseCode sends the request if it has not been sent yet.
                responseCode = openConnection.responseCode
                headerFields = openConnection.headerFields
                // For error statuses inputStream throws, which BoundedStreamReader.readBytes turns
                // into an empty array; errorStream then holds the body. Both reads are always
                // attempted.
                responseData = BoundedStreamReader.readBytes(a.maxResponseSize) { openConnection.inputStream }
                errorData = BoundedStreamReader.readBytes(a.maxResponseSize) { openConnection.errorStream }
                true
            } catch (e: Throwable) {
                // On failure, values already read stay in the Response and unread ones keep their
                // defaults, such as status 0.
                exception = e
                false
            }
            // Errors from disconnect are swallowed so they cannot replace the request's outcome.
            try {
                openConnection.disconnect()
            } catch (ignored: Throwable) {
            }
            Response(completed, responseCode, responseData, errorData, headerFields, exception)
        } else {
            Response(IllegalArgumentException("Connection created for ${b.url} does not represent https connection"))
        }
    }
}
