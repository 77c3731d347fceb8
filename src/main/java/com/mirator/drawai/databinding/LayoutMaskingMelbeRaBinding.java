/*
 * View binding for the masking layout: it inflates the layout or takes a given root, finds the GL
 * surface by id and exposes both as fields. The root must be a FrameLayout.
 */
package com.mirator.drawai.databinding;

import android.opengl.GLSurfaceView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.mirator.drawai.R;

/**
 * View binding of layout layout_masking_melbe_ra: the GL surface the masking screen renders the
 * picture and its mask on.
 */
public final class LayoutMaskingMelbeRaBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final GLSurfaceView glSurfaceView;

    private LayoutMaskingMelbeRaBinding(FrameLayout rootView, GLSurfaceView glSurfaceView) {
        this.rootView = rootView;
        this.glSurfaceView = glSurfaceView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static LayoutMaskingMelbeRaBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LayoutMaskingMelbeRaBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching, so parent only supplies layout params; when asked, the root
        // is added afterwards, which needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_masking_melbe_ra, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LayoutMaskingMelbeRaBinding bind(View rootView) {
        // A missing view fails at once with a NullPointerException naming the resource, not later
        // at first use.
        GLSurfaceView glSurfaceView = rootView.findViewById(R.id.gl_surface_view);
        if (glSurfaceView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.gl_surface_view));
        }
        return new LayoutMaskingMelbeRaBinding((FrameLayout) rootView, glSurfaceView);
    }
}
