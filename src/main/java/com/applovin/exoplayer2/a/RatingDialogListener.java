package com.applovin.exoplayer2.a;

import com.willy.ratingbar.BaseRatingBar;

import ui.rating.RatingDialog;

/**
 * Merged rating-bar listener; kind 8 keeps the rating dialog's rating and shows the face for it.
 */
public final class RatingDialogListener implements BaseRatingBar.OnRatingChangeListener {
    public final int kind;
    public final Object first;
    public final Object second;

    public RatingDialogListener(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onRatingChange(BaseRatingBar ratingBar, float rating, boolean fromUser) {
        RatingDialog dialog = (RatingDialog) second;
        dialog.rating = rating;
        dialog.updateForRating(rating);
    }
}
