/*
 * Dialog that asks for a 0 to 5 rating. It shows an emoji and button text matched to the rating,
 * and reports the choice through onNotNow or onRated. onCreate must run before updateForRating has
 * any effect, because it builds the binding that the update writes to. The rate button passes the
 * current rating field to onRated.
 */
package ui.rating;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import app.image.RatingCallback;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import com.applovin.exoplayer2.a.RatingDialogListener;
import com.mirator.drawai.R;
import com.willy.ratingbar.ScaleRatingBar;

import databinding.RatingDialogBinding;

import util.ListUtils;

import java.util.Iterator;
import java.util.List;

public final class RatingDialog extends Dialog
{

	/**
	 * Ordered by ascending rating, which updateForRating relies on. Only rating 5 swaps the button
	 * text to rate_on_playstore.
	 */
	public static final List RATINGS = ListUtils.listOf(new RateUsUiModel[]{
			new RateUsUiModel(0, R.drawable.ic_emoji_sad),
			new RateUsUiModel(1, R.drawable.ic_emoji_sad),
			new RateUsUiModel(2, R.drawable.ic_emoji_confused),
			new RateUsUiModel(3, R.drawable.ic_emoji_depressed),
			new RateUsUiModel(4, R.drawable.ic_emoji_happy),
			new RateUsUiModel(5, R.drawable.ic_emoji_in_love, R.string.rate_on_playstore)});

	/**
	 * Null until onCreate binds the layout.
	 */
	public RatingDialogBinding binding;

	public final Function1 onRated;

	public final Function0 onNotNow;

	/**
	 * Starts at 0. It is used when onCreate first sets the emoji and is sent to onRated when the
	 * rate button is clicked.
	 */
	public float rating;

	public RatingDialog(Context context, Function0 onNotNow, RatingCallback onRated)
	{
		super(context);
		this.onNotNow = onNotNow;
		this.onRated = onRated;
	}

	// Shows the image and button text of the first model whose rating is at least the given one.
	public final void updateForRating(float rating)
	{
		// Because RATINGS is ascending, this picks the nearest step at or above the rating. For
		// example, 2.5 skips 0, 1 and 2 and lands on 3. A rating above 5 matches nothing and
		// leaves the views unchanged.
		Iterator iterator = RATINGS.iterator();
		do
		{
			if(iterator.hasNext())
			{
				RateUsUiModel model = (RateUsUiModel)iterator.next();
				if(rating <= model.rating)
				{
					RatingDialogBinding binding = this.binding;
					// Before onCreate there are no views, so nothing is updated.
					if(binding == null)
					{
						break;
					}
					binding.smileyImageView.setImageResource(model.image);
					CharSequence text = getContext().getText(model.text);
					binding.rateBtn.setText(text);
					break;
				}
			}
			else
			{
				break;
			}
		}
		while(true);
	}

	@Override
	public final void onCreate(Bundle bundle)
	{
		super.onCreate(bundle);
		Window window = getWindow();
		if(window != null)
		{
			// Color 0 is fully transparent, so only the inflated layout is visible.
			window.setBackgroundDrawable(new ColorDrawable(0));
		}
		View inflate = getLayoutInflater().inflate(R.layout.layout_rating_dialog, null, false);
		// id tracks the view currently being looked up, so the exception below names the first one
		// missing.
		int id = R.id.btnNotNow;
		ImageView btnNotNow = ViewBindings.findChildViewById(inflate, R.id.btnNotNow);
		if(btnNotNow != null)
		{
			id = R.id.rateBtn;
			AppCompatButton appCompatButton = ViewBindings.findChildViewById(inflate, R.id.rateBtn);
			if(appCompatButton != null)
			{
				id = R.id.rateUsMsg;
				// rateUsMsg and secondaryMsg are only checked for presence and are not kept in the
				// binding.
				if(ViewBindings.findChildViewById(inflate, R.id.rateUsMsg) != null)
				{
					id = R.id.ratingBar;
					ScaleRatingBar scaleRatingBar = ViewBindings.findChildViewById(inflate, R.id.ratingBar);
					if(scaleRatingBar != null)
					{
						id = R.id.secondaryMsg;
						if(ViewBindings.findChildViewById(inflate, R.id.secondaryMsg) != null)
						{
							id = R.id.smileyImageView;
							ImageView smileyImageView = ViewBindings.findChildViewById(inflate, R.id.smileyImageView);
							if(smileyImageView != null)
							{
								ConstraintLayout constraintLayout = (ConstraintLayout)inflate;
								this.binding = new RatingDialogBinding(constraintLayout, btnNotNow, appCompatButton, scaleRatingBar, smileyImageView);
								this.setContentView(constraintLayout);
								this.setCancelable(true);
								RatingDialogBinding binding = this.binding;
								if(binding == null)
								{
									return;
								}
								// Syncs the emoji and button text with the starting rating before
								// any listener is attached.
								this.updateForRating(this.rating);
								RatingDialogListener listener = new RatingDialogListener(8, binding, this);
								binding.ratingBar.setOnRatingChangeListener(listener);
								binding.btnNotNow.setOnClickListener(new DialogClickListener(this, 0));
								binding.rateBtn.setOnClickListener(new DialogClickListener(this, 1));
								// Posting defers the intro animation until after onCreate returns
								// and the view's queue runs it.
								binding.ratingBar.post(new androidx.compose.material.ripple.RatingIntroAnimation(binding, 10));
								return;
							}
						}
					}
				}
			}
		}

		// Reached only when a required child view is missing. The message names its resource.
		String message = inflate.getResources().getResourceName(id);
		message = "Missing required view with ID: ".concat(message);
		throw new NullPointerException(message);
	}
}
