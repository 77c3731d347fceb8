/*
 * Click listener for the rating dialog's two buttons. Each branch runs the dialog's callback first
 * and then dismisses the dialog.
 */
package ui.rating;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class DialogClickListener implements View.OnClickListener
{
	// 0 handles "not now", any other value submits the rating.
	public final int kind;

	public final RatingDialog dialog;

	public DialogClickListener(RatingDialog dialog, int kind)
	{
		this.kind = kind;
		this.dialog = dialog;
	}

	@Override
	public final void onClick(View view)
	{
		int kind = this.kind;
		RatingDialog ratingDialog = dialog;
		switch(kind)
		{
			case 0:
				Intrinsics.checkNotNullParameter(ratingDialog, "this$0");
				// The callback runs before dismiss, while the dialog is still showing.
				ratingDialog.onNotNow.invoke();
				ratingDialog.dismiss();
				break;
			default:
				Intrinsics.checkNotNullParameter(ratingDialog, "this$0");
				// Passes the dialog's current rating field, boxed as a Float.
				Float rating = ratingDialog.rating;
				ratingDialog.onRated.invoke(rating);
				ratingDialog.dismiss();
		}

	}

}
