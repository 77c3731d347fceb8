/*
 * Read-side packet over a PacketChunk chain, holding a remaining-byte count and the pool its
 * chunks belong to. Both constructors end in the main one, which marks the packet finished. slice
 * makes a second packet over of.e_2.x of the head, keeping the same remaining count and pool.
 */
package io.packet;

import chunks.PacketChunk;
import kotlin.jvm.internal.Intrinsics;
import pool.ChunkPool;

public final class ByteReadPacket extends PacketInput {
    public static final ByteReadPacket EMPTY = new ByteReadPacket(PacketChunk.EMPTY, 0L, PacketChunk.EMPTY_POOL);

    public ByteReadPacket(PacketChunk head, long remaining, ChunkPool pool) {
        super(head, remaining, pool);
        Intrinsics.checkNotNullParameter(head, "head");
        Intrinsics.checkNotNullParameter(pool, "pool");
        if (!finished) {
            finished = true;
        }
    }

    public ByteReadPacket(PacketChunk head, ChunkPool pool) {
        this(head, of.e_2.b0(head), pool);
    }

    public final ByteReadPacket slice() {
        return new ByteReadPacket(of.e_2.x(head()), remaining(), pool);
    }

    @Override
    public final String toString() {
        long remainingBytes = remaining();
        return "ByteReadPacket(" + remainingBytes + " bytes remaining)";
    }
}
