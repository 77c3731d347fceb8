/*
 * Resolves the views of a card-rooted native-ad layout with the same id table as
 * ConstraintNativeAdBinding, but hands only the component and root to AdBindingBase. The public
 * constructor collects seven slots through mapBindings, and the private one casts slots 1 to 6
 * into locals and clears the root card's tag. mDirtyFlags, changed under the object lock, tracks
 * whether executeBindings has run since invalidateAll.
 */
package app.ads.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.textview.MaterialTextView;
import com.mirator.drawai.R;

public final class NativeAdBinding extends AdBindingBase {
    public static final SparseIntArray sViewsWithIds;
    /**
     * Every bit is set at creation, so hasPendingBindings answers true at first.
     */
    public long mDirtyFlags = -1;

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.nativeView, 1);
        sparseIntArray.put(R.id.ad_call_to_action, 2);
        sparseIntArray.put(R.id.cardView, 3);
        sparseIntArray.put(R.id.ad_icon, 4);
        sparseIntArray.put(R.id.ad_call_to_action_text, 5);
        sparseIntArray.put(R.id.tvAdIcon, 6);
    }

    public NativeAdBinding(View view, DataBindingComponent dataBindingComponent) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 7, null, sViewsWithIds));
    }

    // Type-checks the mapped views; slot 0 is the root card.
    private NativeAdBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Only the data-binding component and root reach the base; none of the views cast below is
        // kept in a field.
        super(dataBindingComponent, view);
        ConstraintLayout adCallToAction = (ConstraintLayout) bindings[2];
        MaterialTextView adCallToActionText = (MaterialTextView) bindings[5];
        ImageView adIcon = (ImageView) bindings[4];
        CardView cardView = (CardView) bindings[3];
        NativeAdView nativeView = (NativeAdView) bindings[1];
        TextView tvAdIcon = (TextView) bindings[6];
        ((CardView) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }
}
