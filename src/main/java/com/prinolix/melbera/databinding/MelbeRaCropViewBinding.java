package com.prinolix.melbera.databinding;

import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.prinolix.melbera.crop_custom_view.UCropView;

/**
 * View binding of layout photo_lab_crop_view (built by CropViewInflater): the root FrameLayout,
 * which is also the view crop_container, and the crop view ucropView.
 */
public final class MelbeRaCropViewBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final FrameLayout cropContainer;
    public final UCropView ucropView;

    public MelbeRaCropViewBinding(FrameLayout rootView, FrameLayout cropContainer, UCropView ucropView) {
        this.rootView = rootView;
        this.cropContainer = cropContainer;
        this.ucropView = ucropView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
