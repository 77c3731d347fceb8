/*
 * View binding for the onboarding background: it inflates the layout or takes a given root, looks
 * up the player view by id and exposes it with the FrameLayout root.
 */
package com.mirator.drawai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;

import com.mirator.drawai.R;

/**
 * View binding of layout onboarding_bg_screen: the background video of the onboarding screen.
 */
public final class OnboardingBgScreenBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final PlayerView playerView;

    private OnboardingBgScreenBinding(FrameLayout rootView, PlayerView playerView) {
        this.rootView = rootView;
        this.playerView = playerView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static OnboardingBgScreenBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static OnboardingBgScreenBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Parent only lends layout params here; the root joins parent afterwards only when
        // attachToParent is true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.onboarding_bg_screen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static OnboardingBgScreenBinding bind(View rootView) {
        // A layout lacking this id fails at once with a NullPointerException naming the resource.
        PlayerView playerView = rootView.findViewById(R.id.player_view);
        if (playerView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.player_view));
        }
        return new OnboardingBgScreenBinding((FrameLayout) rootView, playerView);
    }
}
