package io.ktor.client.engine.cio

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater

/**
 * The CIO engine's per-host endpoint with the members that the merged completion handlers reach
 * (the engine's own endpoint keeps them private): [h] takes a released address back into the
 * connection pool, [c] and [d] are the host and port, [n] counts the open connections.
 */
class p_2(@JvmField val h: Pool, @JvmField val c: String, @JvmField val d: Int) {
    @Volatile
    @JvmField
    var connections: Int = 0

    /** The connection pool of an endpoint. */
    fun interface Pool {
        fun b(address: Any)
    }

    companion object {
        @JvmField
        val n: AtomicIntegerFieldUpdater<p_2> = AtomicIntegerFieldUpdater.newUpdater(p_2::class.java, "connections")
    }
}
