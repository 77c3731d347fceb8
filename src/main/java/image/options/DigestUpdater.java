/*
 * Contract by which an option feeds its key bytes and value into a digest.
 */
package image.options;

import java.security.MessageDigest;

public interface DigestUpdater
{
	void update(byte[] keyBytes, Object value, MessageDigest digest);

}
