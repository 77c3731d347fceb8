/*
 * Turns the onboarding layout into an OnboardingBinding that holds the root FrameLayout and its
 * required VideoView.
 */
package com.renlalio.presentation.text.screens.onboarding

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.VideoView
import androidx.viewbinding.ViewBindings
import com.mirator.drawai.R
import databinding.OnboardingBinding

// Inflates the onboarding layout into its view binding.
object OnBoardingBindingInflater {
    fun inflate(
        inflater: LayoutInflater,
        parent: ViewGroup,
        attachToParent: Boolean
    ): OnboardingBinding {
        // The layout is always inflated without attaching. It is then added to the parent only on
        // request, so the returned view is always the layout root and never the parent.
        val view = inflater.inflate(R.layout.onboarding, parent, false)
        if (attachToParent) {
            parent.addView(view)
        }
        // The root must be a FrameLayout, or the cast throws. If media_view is missing, this
        // throws with the resource name of the ID.
        return OnboardingBinding(
            view as FrameLayout,
            ViewBindings.findChildViewById<VideoView>(view, R.id.media_view)
                ?: throw NullPointerException(
                    "Missing required view with ID: ${
                        view.resources.getResourceName(
                            R.id.media_view
                        )
                    }"
                )
        )
    }
}
