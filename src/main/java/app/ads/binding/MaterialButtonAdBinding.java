/*
 * Resolves a native-ad layout with an ad-option container, icon, headline and material
 * call-to-action button into typed fields. The public constructor runs mapBindings once over the
 * inflated tree with the static id table, and the private one casts the slots and forwards five of
 * them to MaterialButtonAdBindingBase. The only mutable state is mDirtyFlags, which invalidateAll
 * raises and executeBindings drops, both under the object lock.
 */
package app.ads.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.button.MaterialButton;
import com.mirator.drawai.R;

public final class MaterialButtonAdBinding extends MaterialButtonAdBindingBase {
    public static final SparseIntArray sViewsWithIds;
    /**
     * Every bit is set at creation, so hasPendingBindings is true before any rebind.
     */
    public long mDirtyFlags = -1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.adOptionView, 1);
        sparseIntArray.put(R.id.cardView, 2);
        sparseIntArray.put(R.id.ad_icon, 3);
        sparseIntArray.put(R.id.ad_headline, 4);
        sparseIntArray.put(R.id.ad_call_to_action, 5);
        // ivAdIcon takes slot 6, the highest, which is why mapBindings is given seven slots.
        sparseIntArray.put(R.id.ivAdIcon, 6);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Accepts any variable id without storing anything.
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    public MaterialButtonAdBinding(View view, DataBindingComponent dataBindingComponent) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 7, null, sViewsWithIds));
    }

    // Type-checks the mapped views; slot 0 is the root ad view.
    private MaterialButtonAdBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Slot 1, the ad-option id, is cast to FrameLayout and stored as adOptionLayout; slot 5
        // becomes actionButton.
        super(dataBindingComponent, view, (MaterialButton) bindings[5], (TextView) bindings[4], (ImageView) bindings[3], (FrameLayout) bindings[1], (NativeAdView) bindings[0]);
        CardView cardView = (CardView) bindings[2];
        ImageView ivAdIcon = (ImageView) bindings[6];
        // Clears the root's tag after mapping; setRootTag then lets the binding be found from its
        // root view.
        nativeAdView.setTag(null);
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
