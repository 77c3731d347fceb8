/*
 * Keeps the headline, icon, call-to-action button and root ad view that TextButtonAdBinding
 * resolves, each set once.
 */
package app.ads.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.nativead.NativeAdView;

public abstract class TextButtonAdBindingBase extends ViewDataBinding {
    public final Button actionButton;
    public final ImageView iconImage;
    public static final int NO_INCLUDES = 0;
    public final NativeAdView nativeAdView;
    public final TextView headlineText;

    /**
     * Takes the headline first and the button third, unlike the button-first order of
     * ButtonMediaAdBindingBase.
     */
    public TextButtonAdBindingBase(Object obj, View view, TextView textView, ImageView imageView, Button button, NativeAdView nativeAdView) {
        // No observable local fields are declared.
        super(obj, view, 0);
        this.headlineText = textView;
        this.iconImage = imageView;
        this.actionButton = button;
        this.nativeAdView = nativeAdView;
    }
}
