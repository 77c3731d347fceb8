/*
 * Copies a Ktor read channel into a writer's channel through a pooled buffer, reporting the
 * cumulative byte count after each chunk. The destination is then closed with the source's close
 * cause, so a failed source also fails the destination.
 */
package app.transfer

import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.WriterScope
import io.ktor.utils.io.close
import io.ktor.utils.io.readAvailable
import io.ktor.utils.io.writeFully
import io.ktor.utils.io.pool.ByteArrayPool

class ChannelCopier(
    private val maxBytes: Long?,
    private val source: ByteReadChannel,
    private val onProgress: suspend (copiedBytes: Long, tempMaxBytes: Long) -> Unit,
) : suspend (WriterScope) -> Unit {
    override suspend fun invoke(writer: WriterScope) {
        val buffer = ByteArrayPool.borrow()
        // A null maximum reaches the progress callback as -1.
        val tempMaxBytes = maxBytes ?: -1L
        var copiedBytes = 0L

        try {
            while (!source.isClosedForRead) {
                // A read takes what is available, up to the buffer size, and a negative count
                // means the end.
                val read = source.readAvailable(buffer, 0, buffer.size)
                if (read < 0) break
                writer.channel.writeFully(buffer, 0, read)
                // Chunks of 4096 and then 1000 bytes report 4096 and then 5096.
                copiedBytes += read
                onProgress(copiedBytes, tempMaxBytes)
            }

            val closedCause = source.closedCause
            writer.channel.close(closedCause)
            // An empty source that closed normally still reports progress once
            if (closedCause == null && copiedBytes == 0L) {
                onProgress(copiedBytes, tempMaxBytes)
            }
        } finally {
            // The buffer goes back to the pool even when a write or the progress callback throws.
            ByteArrayPool.recycle(buffer)
        }
    }
}
