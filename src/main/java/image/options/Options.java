/*
 * Map from Option to value that resolves option values and writes all set options into a
 * MessageDigest. Equality and hashing delegate to the map.
 */
package image.options;

import java.security.MessageDigest;

import maps.KeyedArrayMap;

public final class Options implements DefaultLambdas
{
	public final KeyedArrayMap values = new KeyedArrayMap();

	public final Object getValue(Option option)
	{
		// Falls back to the option's default only when the key is absent, so a stored null is
		// returned as null.
		return values.containsKey(option) ? values.get(option) : option.value;
	}

	@Override
	public final void updateDigest(MessageDigest messageDigest)
	{
		// Entries are digested in the map's index order, each through its own option's updater.
		for(int index = 0; index < values.size(); index++)
		{
			Option option = (Option)values.keyAt(index);
			Object value = values.valueAt(index);
			DigestUpdater updater = option.updater;
			if(option.keyBytes == null)
			{
				String key = option.key;
				option.keyBytes = key.getBytes(DefaultLambdas.CHARSET);
			}
			byte[] keyBytes = option.keyBytes;
			updater.update(keyBytes, value, messageDigest);
		}
	}

	@Override
	public final boolean equals(Object obj)
	{
		if(obj instanceof Options)
		{
			Options other = (Options)obj;
			return values.equals(other.values);
		}
		return false;
	}

	@Override
	public final int hashCode()
	{
		return values.hashCode();
	}

	@Override
	public final String toString()
	{
		return "Options{values=" + values + "}";
	}

}
