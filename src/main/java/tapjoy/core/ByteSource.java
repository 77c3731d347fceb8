/*
 * Readable source extended with reads of a byte, int, long, byte string or UTF-8 text, plus
 * require, skip and an exhausted check, each able to throw IOException.
 */
package tapjoy.core;

import java.io.IOException;

public interface ByteSource extends ReadableSource {
    void require(long byteCount) throws IOException;

    int readInt() throws IOException;

    long readLong() throws IOException;

    ByteString readByteString(long byteCount) throws IOException;

    String readUtf8(long byteCount) throws IOException;

    boolean exhausted() throws IOException;

    byte readByte() throws IOException;

    void skip(long byteCount) throws IOException;
}
