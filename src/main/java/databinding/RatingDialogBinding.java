/*
 * Holds the views of the rating dialog layout: its ConstraintLayout root, the ScaleRatingBar
 * ratingBar, the button rateBtn, and the images btnNotNow and smileyImageView.
 */
package databinding;

import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.willy.ratingbar.ScaleRatingBar;

/**
 * View binding of layout layout_rating_dialog (built by RatingDialog.onCreate).
 */
public final class RatingDialogBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageView btnNotNow;
    public final AppCompatButton rateBtn;
    public final ScaleRatingBar ratingBar;
    public final ImageView smileyImageView;

    /**
     * Stores each view as given, with no null checks, so the caller must pass the views found in
     * the inflated layout.
     */
    public RatingDialogBinding(ConstraintLayout rootView, ImageView btnNotNow, AppCompatButton rateBtn,
            ScaleRatingBar ratingBar, ImageView smileyImageView) {
        this.rootView = rootView;
        this.btnNotNow = btnNotNow;
        this.rateBtn = rateBtn;
        this.ratingBar = ratingBar;
        this.smileyImageView = smileyImageView;
    }

    /**
     * Returns rootView, the layout's outermost view.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
