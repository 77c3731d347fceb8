/*
 * Computes a MessageDigest over the bytes of a PacketBuilder. While holding a lock on the builder,
 * it reads the value from l_2.T0(state) chunk by chunk into a buffer from a_2.a.B() and feeds each
 * chunk to the digest. Finally blocks hand the buffer to a_2.a.J and release the copy.
 */
package net.ralmero

import bytepacket.PacketBuilder
import io.ktor.network.util.a_2
import java.io.Closeable
import java.nio.ByteBuffer
import java.security.MessageDigest

/**
 * Digest state kept in a packet builder; [digest] hashes a copy of it.
 */
class HashDigest(val state: PacketBuilder) : Closeable {
    override fun equals(other: Any?): Boolean = other is HashDigest && state == other.state

    override fun hashCode(): Int = state.hashCode()

    override fun close() = state.close()

    override fun toString(): String = "Digest(state=$state)"

    companion object {
        @JvmStatic
        fun digest(state: PacketBuilder, hashName: String): ByteArray = synchronized(state) {
            val copy = kotlin.jvm.internal.l_2.T0(state)
            try {
                val digest = MessageDigest.getInstance(hashName)!!

                val buffer = a_2.a.B() as ByteBuffer
                try {
                    while (!copy.isEmpty()) {
                        val rc = kotlin.jvm.internal.l_2.U0(copy, buffer)
                        // A read result of -1 ends the loop even when the copy still reports bytes
                        // left.
                        if (rc == -1) break
                        buffer.flip()
                        digest.update(buffer)
                        buffer.clear()
                    }

                    digest.digest()
                } finally {
                    a_2.a.J(buffer)
                }
            } finally {
                copy.release()
            }
        }
    }
}
