/*
 * Holds the five views that ButtonMediaAdBinding resolves, as final fields that are set once in
 * the constructor.
 */
package app.ads.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

public abstract class ButtonMediaAdBindingBase extends ViewDataBinding {
    public final Button actionButton;
    public final ImageView iconImage;
    public final MediaView mediaContainer;
    /**
     * Zero, in line with the null includes argument that the subclass passes to mapBindings.
     */
    public static final int NO_INCLUDES = 0;
    public final NativeAdView nativeAdView;
    public final TextView titleText;

    public ButtonMediaAdBindingBase(Object obj, View view, Button button, TextView textView, ImageView imageView, MediaView mediaView, NativeAdView nativeAdView) {
        // The 0 tells ViewDataBinding that there are no observable local fields, which matches
        // onFieldChange returning false in the subclass.
        super(obj, view, 0);
        this.actionButton = button;
        this.titleText = textView;
        this.iconImage = imageView;
        this.mediaContainer = mediaView;
        this.nativeAdView = nativeAdView;
    }
}
