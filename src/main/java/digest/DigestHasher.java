/*
 * Hasher that holds a MessageDigest and one HashBuffer created with the instance. getBuffer
 * returns that same buffer on every call.
 */
package digest;

import java.security.MessageDigest;

import hashing.HashBuffer;
import hashing.Hasher;

public final class DigestHasher implements Hasher {
    public final MessageDigest digest;
    public final HashBuffer buffer = new HashBuffer();

    public DigestHasher(MessageDigest messageDigest) {
        this.digest = messageDigest;
    }

    @Override
    public final HashBuffer getBuffer() {
        return this.buffer;
    }
}
