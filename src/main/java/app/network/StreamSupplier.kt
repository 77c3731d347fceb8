/*
 * Supplies a connection's body stream: mode 0 selects the normal input stream, and any other mode
 * selects the error stream.
 */
package app.network

import java.io.InputStream
import javax.net.ssl.HttpsURLConnection

class StreamSupplier(
    private val connection: HttpsURLConnection,
    private val mode: Int,
) : () -> InputStream? {
    override fun invoke(): InputStream? = when (mode) {
        0 -> connection.inputStream
        else -> connection.errorStream
    }
}
