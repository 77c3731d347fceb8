package app.copy

import io.ktor.utils.io.d0_2
import io.ktor.utils.io.e0_2
import io.ktor.utils.io.h0_2
import util.copyBytes

// Copies everything into the destination; on failure the receiver is cancelled with the cause.
suspend fun h0_2.copyAndCancelSource(destination: e0_2) {
    // Long.MAX_VALUE acts as no limit; the caught cause is not rethrown.
    try {
        copyBytes(this, destination, Long.MAX_VALUE)
    } catch (cause: Throwable) {
        (this as d0_2).m(cause)
    }
}
