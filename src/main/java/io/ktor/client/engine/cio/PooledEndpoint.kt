package io.ktor.client.engine.cio

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater

/**
 * The CIO engine's per-host endpoint with the members that the merged completion handlers reach
 * (the engine's own endpoint keeps them private): [pool] takes a released address back into the
 * connection pool, [host] and [port] are the host and port, [connectionCount] counts the open
 * connections.
 */
class PooledEndpoint(@JvmField val pool: Pool, @JvmField val host: String, @JvmField val port: Int) {
    @Volatile
    @JvmField
    var connections: Int = 0

    /** The connection pool of an endpoint. */
    fun interface Pool {
        fun takeBack(address: Any)
    }

    companion object {
        @JvmField
        val connectionCount: AtomicIntegerFieldUpdater<PooledEndpoint> = AtomicIntegerFieldUpdater.newUpdater(PooledEndpoint::class.java, "connections")
    }
}
