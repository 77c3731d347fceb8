/*
 * Uses the same six-slot id table as TextButtonAdBinding, mapping card, icon, headline, tag and
 * call-to-action button, but feeds TextButtonAdBindingBaseAlt. The public constructor walks the
 * inflated tree once through mapBindings, and the private one casts the slots and keeps headline,
 * icon, button and root in the base. mDirtyFlags, changed only under the object lock, is the one
 * piece of state that changes after construction.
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

public final class TextButtonAdBindingAlt extends TextButtonAdBindingBaseAlt {
    public static final SparseIntArray sViewsWithIds;
    /**
     * Begins with all bits set, so work is pending from the start.
     */
    public long mDirtyFlags = -1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.cardView, 1);
        sparseIntArray.put(R.id.ad_icon, 2);
        sparseIntArray.put(R.id.adHeadline, 3);
        sparseIntArray.put(R.id.adTag, 4);
        // Slot 5 is the highest id slot, so mapBindings below is asked for six slots.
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

    public TextButtonAdBindingAlt(View view, DataBindingComponent dataBindingComponent) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 6, null, sViewsWithIds));
    }

    // Type-checks the mapped views; slot 0 is the root ad view.
    private TextButtonAdBindingAlt(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Slot 3 (headline), slot 2 (icon), slot 5 (button) and slot 0 (root) go to the base in
        // that order.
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
        // Schedules executeBindings, which drops the flag back to 0.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }
}
