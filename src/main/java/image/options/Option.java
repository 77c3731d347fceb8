/*
 * Named option with a default value and a DigestUpdater that writes it into a digest. Identity
 * rests on the key alone.
 */
package image.options;

import android.text.TextUtils;

import com.google.android.gms.internal.ads.fl_2;

import digest.DefaultUpdater;

public final class Option
{

	public final String key;

	public final Object value;

	/**
	 * Lazily filled by Options.updateDigest and then reused. It is volatile, so other threads see
	 * the cached bytes.
	 */
	public volatile byte[] keyBytes;

	public final DigestUpdater updater;

	public static final DefaultUpdater DEFAULT_UPDATER = new DefaultUpdater();

	public Option(String key, Object value, DigestUpdater updater)
	{
		// Rejects both null and empty keys.
		if(TextUtils.isEmpty(key))
		{
			throw new IllegalArgumentException("Must not be null or empty");
		}
		this.key = key;
		this.value = value;
		this.updater = updater;
	}

	@Override
	public final boolean equals(Object obj)
	{
		if(obj instanceof Option)
		{
			Option other = (Option)obj;
			// Only the key is compared, so options that differ in value or updater still count as
			// equal map keys.
			return key.equals(other.key);
		}
		return false;
	}

	@Override
	public final String toString()
	{
		return fl_2.i(new StringBuilder("Option{key='"), key, "'}");
	}

	/**
	 * Takes the value first and then the key, the reverse of the constructor.
	 */
	public static Option of(Object value, String key)
	{
		return new Option(key, value, DEFAULT_UPDATER);
	}

	@Override
	public final int hashCode()
	{
		return key.hashCode();
	}

}
