/*
 * Turns a native-ad layout with ad-option container, icon, headline, media view and material
 * call-to-action button into typed view fields. The public constructor collects eight slots
 * through mapBindings and the static id table, and the private constructor casts them, passing six
 * to MaterialButtonMediaAdBindingBase. The lock-guarded mDirtyFlags is the only state:
 * invalidateAll sets it to 1 and executeBindings returns it to 0.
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

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.button.MaterialButton;
import com.mirator.drawai.R;

public final class MaterialButtonMediaAdBinding extends MaterialButtonMediaAdBindingBase {
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1, all bits set, so the binding reads as pending from creation.
     */
    public long mDirtyFlags = -1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.adOptionView, 1);
        sparseIntArray.put(R.id.cardView, 2);
        sparseIntArray.put(R.id.ad_icon, 3);
        sparseIntArray.put(R.id.ad_headline, 4);
        sparseIntArray.put(R.id.mediaView, 5);
        sparseIntArray.put(R.id.ad_call_to_action, 6);
        // Seven ids in slots 1 to 7, plus the root at 0, give the eight slots requested below.
        sparseIntArray.put(R.id.ivAdIcon, 7);
    }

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

    public MaterialButtonMediaAdBinding(View view, DataBindingComponent dataBindingComponent) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 8, null, sViewsWithIds));
    }

    // Type-checks the mapped views; slot 0 is the root ad view.
    private MaterialButtonMediaAdBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Slot 5, the media id, becomes mediaContainer and slot 6 becomes actionButton; swapping
        // ids in the table would break these casts.
        super(dataBindingComponent, view, (MaterialButton) bindings[6], (TextView) bindings[4], (ImageView) bindings[3], (FrameLayout) bindings[1], (MediaView) bindings[5], (NativeAdView) bindings[0]);
        CardView cardView = (CardView) bindings[2];
        ImageView ivAdIcon = (ImageView) bindings[7];
        nativeAdView.setTag(null);
        setRootTag(view);
        // Sets the dirty flag and requests a rebind, so executeBindings runs once after
        // construction.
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
