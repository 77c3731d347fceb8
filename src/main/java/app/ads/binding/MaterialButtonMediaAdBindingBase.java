/*
 * Holds the six views that MaterialButtonMediaAdBinding resolves, each in a final field assigned
 * once.
 */
package app.ads.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.button.MaterialButton;

public abstract class MaterialButtonMediaAdBindingBase extends ViewDataBinding {
    public final MaterialButton actionButton;
    /**
     * The ad-option container from slot 1.
     */
    public final FrameLayout adOptionLayout;
    public final ImageView iconImage;
    /**
     * The media slot, slot 5 of the subclass table.
     */
    public final MediaView mediaContainer;
    /**
     * Zero, matching the null includes in the subclass's mapBindings call.
     */
    public static final int NO_INCLUDES = 0;
    public final NativeAdView nativeAdView;
    public final TextView titleText;

    /**
     * The root NativeAdView comes last, after the media view.
     */
    public MaterialButtonMediaAdBindingBase(Object obj, View view, MaterialButton materialButton, TextView textView, ImageView imageView, FrameLayout frameLayout, MediaView mediaView, NativeAdView nativeAdView) {
        // Zero observable fields for the data-binding base, so only invalidateAll marks the
        // binding dirty.
        super(obj, view, 0);
        this.actionButton = materialButton;
        this.titleText = textView;
        this.iconImage = imageView;
        this.adOptionLayout = frameLayout;
        this.mediaContainer = mediaView;
        this.nativeAdView = nativeAdView;
    }
}
