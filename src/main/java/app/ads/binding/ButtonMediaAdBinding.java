/*
 * Gives typed references to the views of a native-ad layout that has media, icon, headline and a
 * call-to-action button, with no data bound into them. The public constructor fills a slot array
 * through mapBindings and the static id table, and the private one hands those slots to the base
 * class. mDirtyFlags, guarded by the object lock, is set by invalidateAll and cleared by
 * executeBindings.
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

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.mirator.drawai.R;

public final class ButtonMediaAdBinding extends ButtonMediaAdBindingBase {
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set, so the binding counts as pending until executeBindings first
     * runs.
     */
    public long mDirtyFlags = -1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.mediaView, 1);
        sparseIntArray.put(R.id.cardView, 2);
        sparseIntArray.put(R.id.ad_icon, 3);
        sparseIntArray.put(R.id.adHeadline, 4);
        sparseIntArray.put(R.id.adTag, 5);
        sparseIntArray.put(R.id.ad_call_to_action, 6);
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

    public ButtonMediaAdBinding(View view, DataBindingComponent dataBindingComponent) {
        // Seven slots are the root at 0 plus the six ids, which are numbered 1 to 6.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 7, null, sViewsWithIds));
    }

    // Type-checks the mapped views; slot 0 is the root ad view.
    private ButtonMediaAdBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // For example, slot 6 (the call-to-action id) becomes actionButton, and slot 1 (the media
        // id) becomes mediaContainer.
        super(dataBindingComponent, view, (Button) bindings[6], (TextView) bindings[4], (ImageView) bindings[3], (MediaView) bindings[1], (NativeAdView) bindings[0]);
        TextView adTag = (TextView) bindings[5];
        CardView cardView = (CardView) bindings[2];
        // Clears the root view's tag after mapping; setRootTag then lets this binding be found
        // from its root view.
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
