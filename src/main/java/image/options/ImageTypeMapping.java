/*
 * Holds a lookup table that maps ImageType ordinals to small case numbers for switch statements.
 */
package image.options;

import com.bumptech.glide.load.ImageHeaderParser;

// Switch table for the WebP image types.
public abstract class ImageTypeMapping
{
	/**
	 * Sized to the enum's count: WEBP maps to 1, WEBP_A to 2 and ANIMATED_WEBP to 3, and every
	 * other type stays 0.
	 */
	public static final int[] $SwitchMap$com$bumptech$glide$load$ImageHeaderParser$ImageType = new int[ImageHeaderParser.ImageType.values().length];

	static
	{
		// Catching NoSuchFieldError lets the class load even when a constant is absent from the
		// enum at runtime, leaving that entry at 0.
		try
		{
			$SwitchMap$com$bumptech$glide$load$ImageHeaderParser$ImageType[ImageHeaderParser.ImageType.WEBP.ordinal()] = 1;
		}
		catch(NoSuchFieldError e)
		{
		}
		try
		{
			$SwitchMap$com$bumptech$glide$load$ImageHeaderParser$ImageType[ImageHeaderParser.ImageType.WEBP_A.ordinal()] = 2;
		}
		catch(NoSuchFieldError e)
		{
		}
		try
		{
			$SwitchMap$com$bumptech$glide$load$ImageHeaderParser$ImageType[ImageHeaderParser.ImageType.ANIMATED_WEBP.ordinal()] = 3;
		}
		catch(NoSuchFieldError e)
		{
		}
	}
}
