package app.ads.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the binding of layout layout_admob_native_button (NativeAdBinding), which exposes no
 * views.
 */
public abstract class AdBindingBase extends ViewDataBinding {
    public static final int NO_INCLUDES = 0;

    public AdBindingBase(Object bindingComponent, View root) {
        // No observable fields are tracked.
        super(bindingComponent, root, 0);
    }
}
