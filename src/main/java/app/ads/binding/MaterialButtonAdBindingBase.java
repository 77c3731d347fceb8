/*
 * Holds the five views of MaterialButtonAdBinding as final fields that are assigned once.
 */
package app.ads.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.button.MaterialButton;

public abstract class MaterialButtonAdBindingBase extends ViewDataBinding {
    public final MaterialButton actionButton;
    /**
     * The container for the ad-option view, slot 1 in the subclass's mapping.
     */
    public final FrameLayout adOptionLayout;
    public final ImageView iconImage;
    public static final int NO_INCLUDES = 0;
    public final NativeAdView nativeAdView;
    public final TextView titleText;

    /**
     * Arguments arrive button first, then headline, icon, ad-option container and root, in the
     * order the subclass passes them.
     */
    public MaterialButtonAdBindingBase(Object obj, View view, MaterialButton materialButton, TextView textView, ImageView imageView, FrameLayout frameLayout, NativeAdView nativeAdView) {
        // With 0 observable fields, no field change ever schedules a rebind.
        super(obj, view, 0);
        this.actionButton = materialButton;
        this.titleText = textView;
        this.iconImage = imageView;
        this.adOptionLayout = frameLayout;
        this.nativeAdView = nativeAdView;
    }
}
