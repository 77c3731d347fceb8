package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.VideoView;

import androidx.viewbinding.ViewBinding;

/**
 * View binding of layout onboarding: the root FrameLayout and the video view media_view
 * (built by OnBoardingBindingInflater).
 */
public final class OnboardingBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final VideoView mediaView;

    public OnboardingBinding(FrameLayout rootView, VideoView mediaView) {
        this.rootView = rootView;
        this.mediaView = mediaView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
