/*
 * Wraps a stream so that bulk reads and skips keep calling the underlying stream until the
 * requested amount is reached or the end is hit, instead of stopping after one partial transfer.
 */
package tapjoy.core;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class FullReadInputStream extends FilterInputStream {
    @Override
    public final int read(byte[] buffer, int offset, int length) throws IOException {
        int bytesRead = 0;
        while (bytesRead < length) {
            int byteIx = super.read(buffer, offset + bytesRead, length - bytesRead);
            if (byteIx == -1) {
                return bytesRead != 0 ? bytesRead : -1;
            }
            bytesRead += byteIx;
        }
        return bytesRead;
    }

    @Override
    public final long skip(long n) throws IOException {
        long bytesSkipped = 0;
        while (bytesSkipped < n) {
            long skipped = super.skip(n - bytesSkipped);
            if (skipped == 0) {
                if (read() < 0) {
                    return bytesSkipped;
                }
                bytesSkipped++;
            } else {
                bytesSkipped += skipped;
            }
        }
        return bytesSkipped;
    }

    @Override
    public final int read(byte[] buffer) throws IOException {
        int length = buffer.length;
        int bytesRead = 0;
        while (bytesRead < length) {
            int byteIx = super.read(buffer, 0 + bytesRead, length - bytesRead);
            if (byteIx == -1) {
                return bytesRead != 0 ? bytesRead : -1;
            }
            bytesRead += byteIx;
        }
        return bytesRead;
    }

    public FullReadInputStream(InputStream in) {
        super(in);
    }
}
