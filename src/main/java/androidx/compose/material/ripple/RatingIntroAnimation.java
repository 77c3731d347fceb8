package androidx.compose.material.ripple;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;

import com.mirator.drawai.R;

import databinding.RatingDialogBinding;

/**
 * Merged posted task; kind 10 runs the rating dialog's opening show: the stars fill from none to
 * five, then the bar goes back to no rating with the happy face.
 */
public final class RatingIntroAnimation implements Runnable {
    public final Object target;
    public final int kind;

    public RatingIntroAnimation(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        final RatingDialogBinding binding = (RatingDialogBinding) target;
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 5f);
        animator.setDuration(800L);
        animator.addUpdateListener(a -> binding.ratingBar.setRating((Float) a.getAnimatedValue()));
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator a) {
                binding.ratingBar.setRating(0f);
                binding.smileyImageView.setImageResource(R.drawable.ic_emoji_happy);
            }
        });
        animator.start();
    }
}
