/*
 * Wraps a ByteBuffer either as scratch space that turns an option's Long or Integer value into
 * bytes for a MessageDigest, or as a view over a byte range that can be digested or read as
 * big-endian shorts and ints. The mode set at construction picks the buffer size and the branch
 * each method takes. The digest paths share the buffer and lock on it while rewriting it from
 * position 0.
 */
package image.options;

import com.google.android.gms.internal.ads.l1;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.MessageDigest;

public final class BufferReader implements l1, DigestUpdater
{
	// 0 digests longs, other modes digest ints; 1 bounds-checks reads.
	public final int mode;

	public final ByteBuffer buffer;

	/**
	 * Gets mode 2 and a slice of the given buffer, so its position and limit start from the
	 * caller's current window.
	 */
	public BufferReader(ByteBuffer buffer)
	{
		mode = 2;
		this.buffer = buffer.slice();
	}

	private void updateInt(byte[] bytes, Object value, MessageDigest digest)
	{
		Integer i = (Integer)value;
		// A null value skips the digest entirely, including the key bytes.
		if(i != null)
		{
			digest.update(bytes);
			synchronized(buffer)
			{
				((Buffer)buffer).position(0);
				digest.update(buffer.putInt(i).array());
			}
		}
	}

	@Override
	public void update(byte[] bytes, Object value, MessageDigest digest)
	{
		switch(mode)
		{
			case 0:
				Long longValue = (Long)value;
				digest.update(bytes);
				synchronized(buffer)
				{
					((Buffer)buffer).position(0);
					// putLong from position 0 fills all 8 bytes, and the whole backing array is
					// digested.
					digest.update(buffer.putLong(longValue).array());
				}
				break;
			default:
				updateInt(bytes, value, digest);
				break;
		}
	}

	public BufferReader(int mode)
	{
		this.mode = mode;
		switch(this.mode)
		{
			case 1:
				buffer = ByteBuffer.allocate(4);
				break;
			default:
				// Eight bytes are needed so that mode 0 can hold a long.
				buffer = ByteBuffer.allocate(8);
		}
	}

	@Override
	public long zza()
	{
		return buffer.capacity();
	}

	@Override
	public void b(MessageDigest[] messageDigests, long sanitize, int constraint)
	{
		ByteBuffer buffer;
		ByteBuffer slicedByteBuffer;
		// The position must not pass the current limit or position() throws. The slice covers the
		// range from sanitize to sanitize + constraint and is taken under the lock, so later moves
		// of the shared buffer do not shift it.
		synchronized(this.buffer)
		{
			buffer = this.buffer;
			((Buffer)buffer).position((int)sanitize);
			buffer = this.buffer;
			((Buffer)buffer).limit((int)sanitize + constraint);
			slicedByteBuffer = buffer.slice();
		}

		for(MessageDigest messageDigest : messageDigests)
		{
			((Buffer)slicedByteBuffer).position(0);
			messageDigest.update(slicedByteBuffer);
		}
	}

	public short getShort(int position)
	{
		short value;
		switch(mode)
		{
			case 1:
				// For example, with 10 bytes remaining, position 8 reads a short and position 9
				// yields -1.
				boolean isIndexLegal = buffer.remaining() - position >= 2;
				value = isIndexLegal ? buffer.getShort(position) : -1;
				break;
			default:
				value = buffer.getShort(position);
		}

		return value;
	}

	public int remaining()
	{
		switch(this.mode)
		{
			case 1:
				return buffer.remaining();
			default:
				return buffer.remaining();
		}
	}

	public int getInt(int position)
	{
		int value;
		switch(this.mode)
		{
			case 1:
				boolean isIndexLegal = buffer.remaining() - position >= 4;
				value = isIndexLegal ? buffer.getInt(position) : -1;
				break;
			default:
				value = buffer.getInt(position);
		}

		return value;
	}

	public BufferReader(byte[] bytes, int length, int mode)
	{
		this.mode = mode;
		switch(mode)
		{
			case 3:
				// The limit must not exceed bytes.length, so only the first length bytes are
				// readable.
				buffer = (ByteBuffer)((Buffer)ByteBuffer.wrap(bytes).order(ByteOrder.BIG_ENDIAN)).limit(length);
				break;
			default:
				buffer = (ByteBuffer)((Buffer)ByteBuffer.wrap(bytes).order(ByteOrder.BIG_ENDIAN)).limit(length);
		}
	}
}
