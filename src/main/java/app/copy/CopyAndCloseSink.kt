package app.copy

import io.ktor.utils.io.e0_2
import io.ktor.utils.io.k0
import util.copyBytes

// Copies everything into the sink; on failure the receiver is handed the cause.
suspend fun e0_2.copyAndCloseSink(sink: k0) {
    // Long.MAX_VALUE acts as no limit; failures go to the receiver.
    try {
        copyBytes(this, sink, Long.MAX_VALUE)
    } catch (cause: Throwable) {
        this.a(cause)
    }
}
