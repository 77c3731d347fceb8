/*
 * Accumulates bytes into pooled PacketChunk buffers, mainly by UTF-8 encoding text, and turns them
 * into a ByteReadPacket. Writes work on the inherited PacketOutput state (writeBuffer,
 * writePosition, writeLimit, chunkStart, previousChunksSize). build takes the chunk chain and
 * gives it to a packet that shares this builder's pool. The Appendable overloads return this
 * builder so calls can be chained, and null text is written as the four characters of "null".
 */
package io.packet;

import chunks.PacketChunk;
import text.Encodings;

import java.nio.ByteBuffer;

public final class BytePacketBuilder extends PacketOutput {
    public BytePacketBuilder() {
        super(PacketChunk.DEFAULT_POOL);
    }

    public final ByteReadPacket build() {
        // Total bytes written is the bytes in earlier chunks plus those in the current chunk
        // between chunkStart and writePosition, e.g. 4096 earlier plus 100 now gives 4196.
        int headRemaining = this.previousChunksSize + (this.writePosition - this.chunkStart);
        PacketChunk head = takeHead();
        // With nothing written there is no head, and the shared empty packet is returned instead
        // of a new one.
        return head == null ? ByteReadPacket.EMPTY : new ByteReadPacket(head, headRemaining, this.pool);
    }

    // Encodes the char as UTF-8, in place when at least three bytes are free.
    @Override
    public final Appendable append(char ch) {
        int position = this.writePosition;
        // The fast path needs room for the widest form a char reaches here, three bytes, so it can
        // write at absolute indexes and move writePosition only once at the end.
        if (this.writeLimit - position >= 3) {
            ByteBuffer out = this.writeBuffer;
            if (ch >= 0 && ch < 128) {
                out.put(position, (byte) ch);
                position++;
            } else if (128 <= ch && ch < 2048) {
                // Two-byte form: the top five bits with marker 192, then the low six bits (the '?'
                // mask is 63) with marker 128; 'é' (233) becomes 0xC3 0xA9.
                out.put(position, (byte) ((ch >> 6) & 31 | 192));
                out.put(position + 1, (byte) ((ch & '?') | 128));
                position += 2;
            } else if (2048 <= ch && ch < 0x10000) {
                // Three-byte form: the '\f' shift is 12, so '€' (0x20AC) becomes 0xE2 0x82 0xAC.
                out.put(position, (byte) ((ch >> '\f') & 15 | 224));
                out.put(position + 1, (byte) (((ch >> 6) & 63) | 128));
                out.put(position + 2, (byte) ((ch & '?') | 128));
                position += 3;
            } else if (0x10000 <= ch && ch < 1114112) {
                out.put(position, (byte) ((ch >> 18) & 7 | 240));
                out.put(position + 1, (byte) (((ch >> '\f') & 63) | 128));
                out.put(position + 2, (byte) (((ch >> 6) & 63) | 128));
                out.put(position + 3, (byte) ((ch & '?') | 128));
                position += 4;
            } else {
                pd.k_2.b0(ch);
                throw null;
            }
            this.writePosition = position;
        } else {
            // Slow path: asks prepareBuffer for room for three bytes, and the finally block runs
            // commitBuffer even when encoding throws.
            PacketBuffer buffer = prepareBuffer(3);
            try {
                ByteBuffer memory = buffer.memory;
                int start = buffer.writePosition;
                // Starts at 3 because the three-byte branch does not set it; the other branches
                // overwrite it with their own length.
                int written = 3;
                if (ch >= 0 && ch < 128) {
                    memory.put(start, (byte) ch);
                    written = 1;
                } else if (128 <= ch && ch < 2048) {
                    memory.put(start, (byte) ((ch >> 6) & 31 | 192));
                    memory.put(start + 1, (byte) ((ch & '?') | 128));
                    written = 2;
                } else if (2048 <= ch && ch < 0x10000) {
                    memory.put(start, (byte) ((ch >> '\f') & 15 | 224));
                    memory.put(start + 1, (byte) (((ch >> 6) & 63) | 128));
                    memory.put(start + 2, (byte) ((ch & '?') | 128));
                } else if (0x10000 <= ch && ch < 1114112) {
                    memory.put(start, (byte) ((ch >> 18) & 7 | 240));
                    memory.put(start + 1, (byte) (((ch >> '\f') & 63) | 128));
                    memory.put(start + 2, (byte) (((ch >> 6) & 63) | 128));
                    memory.put(start + 3, (byte) ((ch & '?') | 128));
                    written = 4;
                } else {
                    pd.k_2.b0(ch);
                    throw null;
                }
                // Advances the buffer's write position by the encoded length before commitBuffer
                // runs in the finally block.
                buffer.commitWritten(written);
                if (written < 0) {
                    throw new IllegalStateException("The returned value shouldn't be negative".toString());
                }
            } finally {
                commitBuffer();
            }
        }
        return this;
    }

    public final void appendText(CharSequence charSequence) {
        // A null sequence is written as the text "null", as StringBuilder does.
        if (charSequence == null) {
            appendRange(0, 4, "null");
        } else {
            appendRange(0, charSequence.length(), charSequence);
        }
    }

    @Override
    public final Appendable append(CharSequence charSequence) {
        appendText(charSequence);
        return this;
    }

    @Override
    public final Appendable append(CharSequence charSequence, int start, int end) {
        // Unlike append(CharSequence), this returns appendRange's result, which is this same
        // builder.
        return appendRange(start, end, charSequence);
    }

    public final BytePacketBuilder appendNull(int start, int end) {
        // Ignores any real text and encodes the given range of "null", so start and end index into
        // its four characters.
        return appendRange(start, end, "null");
    }

    public final BytePacketBuilder appendRange(int start, int end, CharSequence sequence) {
        // Null goes to appendNull, which calls back here with the non-null "null", so the
        // recursion stops after one step.
        if (sequence == null) {
            return appendNull(start, end);
        }
        // Encoding of the chosen range is done by og.c_2.F0 with Encodings.DEFAULT, writing into
        // this builder.
        og.c_2.F0(this, sequence, start, end, Encodings.DEFAULT);
        return this;
    }

    @Override
    public final String toString() {
        // Reports the same byte count that build uses as the packet size.
        return "BytePacketBuilder(" + (this.previousChunksSize + (this.writePosition - this.chunkStart)) + " bytes written)";
    }
}
