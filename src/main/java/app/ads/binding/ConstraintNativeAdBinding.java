/*
 * Maps a card-rooted native-ad layout to typed view references without binding any data. The
 * public constructor collects seven slots with mapBindings and the static id table, and the
 * private one casts them and passes four to ConstraintNativeAdBindingBase. Afterwards only
 * mDirtyFlags changes, under the object lock: invalidateAll sets it, executeBindings clears it and
 * hasPendingBindings tests it.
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

public final class ConstraintNativeAdBinding extends ConstraintNativeAdBindingBase {
    public static final SparseIntArray sViewsWithIds;
    /**
     * -1 sets every bit, so a new binding reports pending work.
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
        // Ignores the id and the value and still reports success.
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
        // The call-to-action id lands in slot 2, which the constructor casts to ConstraintLayout
        // rather than to a button.
        sparseIntArray.put(R.id.ad_call_to_action, 2);
        sparseIntArray.put(R.id.cardView, 3);
        sparseIntArray.put(R.id.ad_icon, 4);
        sparseIntArray.put(R.id.ad_call_to_action_text, 5);
        sparseIntArray.put(R.id.tvAdIcon, 6);
    }

    public ConstraintNativeAdBinding(View view, DataBindingComponent dataBindingComponent) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 7, null, sViewsWithIds));
    }

    // Type-checks the mapped views; slot 0 is the root card.
    private ConstraintNativeAdBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Here slot 1, the nativeView id, is the NativeAdView, while slot 0 is the card that wraps
        // it.
        super(dataBindingComponent, view, (ConstraintLayout) bindings[2], (MaterialTextView) bindings[5], (ImageView) bindings[4], (NativeAdView) bindings[1]);
        CardView cardView = (CardView) bindings[3];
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
        // This leads to executeBindings, which resets the flag to 0.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }
}
