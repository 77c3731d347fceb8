/*
 * Buffered sink that collects writes in a Buffer2 and forwards them to the wrapped Sink. Each
 * write method appends to the buffer, then calls emitCompleteSegments, which pushes every byte
 * except a partly filled tail segment. flush pushes all buffered bytes and flushes the sink; close
 * does the same and then closes it. After close, every write and flush throws
 * IllegalStateException, while a repeated close returns at once.
 */
package tapjoy.core;

import helpers.Pois;
import java.io.IOException;
import java.nio.charset.Charset;

public final class RealBufferedSink implements BufferedSink {
    public final Buffer2 buffer = new Buffer2();
    public final Sink sink;
    /**
     * Set by close even when writing to or closing the sink fails, so a failed close is never
     * retried.
     */
    public boolean closed;

    public RealBufferedSink(OutputSink sink) {
        this.sink = sink;
    }

    @Override public final BufferedSink writeUtf8(String string) {
        if (closed) throw new IllegalStateException("closed");
        buffer.writeUtf8(string);
        emitCompleteSegments();
        return this;
    }

    @Override public final void close() {
        Sink sink = this.sink;
        if (this.closed) return;

        // The first failure is remembered so the sink is still closed after a failed final write;
        // a failure from sink.close is reported only if the write succeeded.
        Throwable thrown = null;
        try {
            Buffer2 buffer2 = this.buffer;
            long byteCount = buffer2.size;
            if (byteCount > 0) {
                sink.write(buffer2, byteCount);
            }
        } catch (Throwable e) {
            thrown = e;
        }

        try {
            sink.close();
        } catch (Throwable e) {
            if (thrown == null) thrown = e;
        }

        this.closed = true;
        if (thrown == null) return;
        Charset charset = IoUtil.DEFAULT_CHARSET;
        // sneakyThrow rethrows the original throwable unchanged, checked or not, without wrapping
        // it.
        throw RealBufferedSink.<RuntimeException>sneakyThrow(thrown);
    }

    public final void emitCompleteSegments() {
        if (this.closed) {
            throw new IllegalStateException("closed");
        }
        Buffer2 buffer2 = this.buffer;
        long byteCount = buffer2.size;
        if (byteCount != 0) {
            // head.prev is the last segment. If it holds fewer than 8192 bytes and is owned by
            // this buffer, its bytes are held back for later writes to fill. For example, 10000
            // buffered bytes with 1808 in the tail emits 8192.
            Segment segment = buffer2.head.prev;
            if (segment.limit < 8192 && segment.owner) {
                byteCount -= segment.limit - segment.pos;
            }
        } else {
            byteCount = 0;
        }
        if (byteCount > 0) {
            this.sink.write(buffer2, byteCount);
        }
    }

    @Override public final void write(Buffer2 source, long byteCount) {
        if (closed) throw new IllegalStateException("closed");
        buffer.write(source, byteCount);
        emitCompleteSegments();
    }

    /**
     * Unlike the write methods, flush also pushes the partial tail segment before flushing the
     * sink.
     */
    @Override public final void flush() throws IOException {
        if (closed) throw new IllegalStateException("closed");
        Buffer2 buffer = this.buffer;
        long byteCount = buffer.size;
        Sink sink = this.sink;
        if (byteCount > 0) {
            sink.write(buffer, byteCount);
        }
        sink.flush();
    }

    @Override public final BufferedSink writeByteString(ByteString byteString) {
        if (this.closed) {
            throw new IllegalStateException("closed");
        }
        Buffer2 buffer2 = this.buffer;
        // The closed check runs first, so on a closed sink a null argument still reports "closed".
        if (byteString == null) {
            throw new IllegalArgumentException("byteString == null");
        }
        byteString.write(buffer2);
        emitCompleteSegments();
        return this;
    }

    @Override public final String toString() {
        return Pois.createStringBuilder("buffer(").append(this.sink).append(")").toString();
    }

    @Override public final BufferedSink writeByte(int i) {
        if (closed) throw new IllegalStateException("closed");
        buffer.writeByte(i);
        emitCompleteSegments();
        return this;
    }

    @Override public final BufferedSink writeInt(int i) {
        if (closed) throw new IllegalStateException("closed");
        buffer.writeInt(i);
        emitCompleteSegments();
        return this;
    }

    @Override public final BufferedSink writeLong(long v) {
        if (closed) throw new IllegalStateException("closed");
        buffer.writeLong(v);
        emitCompleteSegments();
        return this;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
