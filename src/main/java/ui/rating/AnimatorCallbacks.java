/*
 * Animator listener whose behaviour depends on mode. Mode 0 treats target as a RatingDialogBinding
 * and resets the rating bar and smiley when the animation ends. Any other mode treats target as an
 * AdHolder and, on cancel or end, re-applies the web view's stored clickable flag and clears its
 * interactive flag. The target's type must match the mode, or the cast fails when the callback
 * runs.
 */
package ui.rating;

import android.animation.Animator;

import ad.webview.AdWebView;

import ads.AdHolder;

import com.mirator.drawai.R;

import databinding.RatingDialogBinding;

import kotlin.jvm.internal.Intrinsics;

public final class AnimatorCallbacks implements Animator.AnimatorListener
{
	// 0 resets the rating dialog, any other value restores the web view's clickability.
	public final int mode;

	/**
	 * Typed only as Object. Each callback casts it according to mode.
	 */
	public final Object target;

	public AnimatorCallbacks(Object target, int mode)
	{
		this.mode = mode;
		this.target = target;
	}

	@Override
	public void onAnimationStart(Animator animator)
	{
		switch(this.mode)
		{
			case 0:
				// In mode 0 the start and repeat callbacks only check that the animator is
				// non-null.
				Intrinsics.checkNotNullParameter(animator, "animator");
				break;
		}

	}

	@Override
	public void onAnimationCancel(Animator animator)
	{
		switch(mode)
		{
			case 0:
				Intrinsics.checkNotNullParameter(animator, "animator");
				break;
			default:
				AdHolder holder = (AdHolder)target;
				AdWebView webView = (AdWebView)holder.webView;
				// Re-applies the flag kept in the web view's clickable field, then turns
				// interactive off.
				webView.setClickable(webView.clickable);
				((AdWebView)holder.webView).interactive = false;
		}

	}

	@Override
	public void onAnimationEnd(Animator animator)
	{
		int mode = this.mode;
		Object target = this.target;
		switch(mode)
		{
			case 0:
				Intrinsics.checkNotNullParameter(animator, "animator");
				RatingDialogBinding binding = (RatingDialogBinding)target;
				// Sets the bar back to 0 and shows the happy emoji, so the dialog returns to its
				// resting state.
				binding.ratingBar.setRating(0.0f);
				binding.smileyImageView.setImageResource(R.drawable.ic_emoji_happy);
				break;
			default:
				AdHolder holder = (AdHolder)target;
				AdWebView webView = (AdWebView)holder.webView;
				webView.setClickable(webView.clickable);
				((AdWebView)holder.webView).interactive = false;
		}

	}

	@Override
	public void onAnimationRepeat(Animator animator)
	{
		switch(this.mode)
		{
			case 0:
				Intrinsics.checkNotNullParameter(animator, "animator");
				break;
		}

	}

}
