/*
 * Immutable value describing one rating step as a rating, an image resource and a text resource.
 * Equality and hashing use all three fields.
 */
package ui.rating;

import com.google.android.gms.internal.ads.fl_2;
import com.mirator.drawai.R;

public final class RateUsUiModel
{
	public final int rating;

	public final int image;

	public final int text;

	public RateUsUiModel(int rating, int image)
	{
		// Uses R.string.sure as the default button text.
		this(rating, image, R.string.sure);
	}

	@Override
	public final String toString()
	{
		return fl_2.h(new StringBuilder("RateUsUiModel(rating=")
				.append(rating)
				.append(", image=")
				.append(image)
				.append(", text="), text, ")");
	}

	public RateUsUiModel(int rating, int image, int text)
	{
		this.rating = rating;
		this.image = image;
		this.text = text;
	}

	@Override
	public final boolean equals(Object obj)
	{
		if(this == obj)
		{
			return true;
		}
		if(!(obj instanceof RateUsUiModel))
		{
			return false;
		}
		RateUsUiModel other = (RateUsUiModel)obj;
		int otherRating = other.rating;
		if(rating != otherRating)
		{
			return false;
		}
		if(image != other.image)
		{
			return false;
		}
		return text == other.text;
	}

	@Override
	public final int hashCode()
	{
		// For example, rating 1, image 2 and text 3 give (1*31 + 2)*31 + 3 = 1026.
		return(rating * 31 + image) * 31 + text;
	}

}
