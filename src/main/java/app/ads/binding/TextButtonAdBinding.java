/*
 * Gives typed access to a native-ad layout with a card, icon, headline, tag text and
 * call-to-action button, binding no data. The public constructor maps six slots with mapBindings
 * and the static id table, and the private one forwards four of them to TextButtonAdBindingBase.
 * mDirtyFlags, read and written under the object lock, stays nonzero from invalidateAll until
 * executeBindings runs.
 */
package app.ads.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.mirator.drawai.R;

public final class TextButtonAdBinding extends TextButtonAdBindingBase {
    public static final SparseIntArray sViewsWithIds;
    /**
     * -1 marks everything dirty until the first executeBindings.
     */
    public long mDirtyFlags = -1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.cardView, 1);
        sparseIntArray.put(R.id.ad_icon, 2);
        sparseIntArray.put(R.id.adHeadline, 3);
        sparseIntArray.put(R.id.adTag, 4);
        // btnCallToAction takes slot 5, the last, so six slots are requested with the root at 0.
        sparseIntArray.put(R.id.btnCallToAction, 5);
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

    public TextButtonAdBinding(View view, DataBindingComponent dataBindingComponent) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 6, null, sViewsWithIds));
    }

    // Type-checks the mapped views; slot 0 is the root ad view.
    private TextButtonAdBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Headline slot 3 comes first, then icon slot 2, button slot 5 and root slot 0, matching
        // the base constructor's order.
        super(dataBindingComponent, view, (TextView) bindings[3], (ImageView) bindings[2], (Button) bindings[5], (NativeAdView) bindings[0]);
        TextView adTag = (TextView) bindings[4];
        CardView cardView = (CardView) bindings[1];
        nativeAdView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // Asks for a rebind, which ends in executeBindings clearing the flag.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }
}
