/*
 * Keeps the four views that ConstraintNativeAdBinding picks out, each assigned once in the
 * constructor.
 */
package app.ads.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.textview.MaterialTextView;

public abstract class ConstraintNativeAdBindingBase extends ViewDataBinding {
    /**
     * Zero, consistent with the null includes passed to mapBindings.
     */
    public static final int NO_INCLUDES = 0;
    public final ConstraintLayout constraintLayout;
    public final ImageView iconImage;
    public final NativeAdView nativeAdView;
    /**
     * Receives slot 5 of the subclass's mapping, the call-to-action text view.
     */
    public final MaterialTextView primaryText;

    public ConstraintNativeAdBindingBase(Object obj, View view, ConstraintLayout constraintLayout, MaterialTextView materialTextView, ImageView imageView, NativeAdView nativeAdView) {
        // Passing 0 declares no observable local fields to the data-binding base.
        super(obj, view, 0);
        this.constraintLayout = constraintLayout;
        this.primaryText = materialTextView;
        this.iconImage = imageView;
        this.nativeAdView = nativeAdView;
    }
}
