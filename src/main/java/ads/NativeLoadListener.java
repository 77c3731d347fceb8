/*
 * Failure half of a native ad load started by NativeAdManager. It keeps only the manager, slot
 * index and context, dropping the unit id, and on failure asks the manager to load the slot one
 * index lower.
 */
package ads;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import app.logging.LogForest;
import app.logging.LogTree;

public final class NativeLoadListener extends AdListener {
    public final NativeAdManager manager;
    public final int slotIndex;
    public final Context context;

    public NativeLoadListener(NativeAdManager manager, int slotIndex, String adUnitId, Context context) {
        this.manager             = manager;
        this.slotIndex        = slotIndex;
        this.context          = context;
    }

    @Override
    public final void onAdFailedToLoad(@NonNull LoadAdError error) {
        LogForest.INSTANCE.e("ADS_INFO");
        error.getMessage();
        LogTree.logSecondary();
        // Falls back to the next lower slot.
        int nextSlotIndex = slotIndex - 1;
        // Slot 0 passes -1, at which loadNativeAd returns without loading.
        manager.loadNativeAd(nextSlotIndex, context);
    }

}
