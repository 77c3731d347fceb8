/*
 * Receives the load result for one banner created by BannerAdManager.loadSlot: on success it
 * appends that view to the slot's deque, and on failure it asks the manager to load the slot one
 * index lower.
 */
package ads;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

import app.logging.LogForest;
import app.logging.LogTree;

import java.util.ArrayDeque;

public final class BannerLoadListener  extends AdListener {
    public final BannerAdManager bannerPool;
    public final AdView adView;
    /**
     * The same ArrayDeque object held at index 1 of the slot's list, so additions made here show
     * up through the manager's slots.
     */
    public final ArrayDeque loadedBanners;

    public final int slotIndex;
    public final Context context;

    public BannerLoadListener(BannerAdManager bannerPool, AdView adView, ArrayDeque loadedBanners, Context context, int slotIndex) {
        this.bannerPool       = bannerPool;
        this.adView           = adView;
        this.loadedBanners    = loadedBanners;
        this.context          = context;
        this.slotIndex        = slotIndex;
    }

    @Override
    public final void onAdFailedToLoad(@NonNull LoadAdError error) {
        super.onAdFailedToLoad(error);
        LogForest.INSTANCE.e("GoogleBanner");
        error.getMessage();
        LogTree.logSecondary();
        // Falls back to the next lower slot.
        int nextSlotIndex = slotIndex - 1;
        // From slot 0 this passes -1, which loadSlot ignores, ending the chain.
        bannerPool.loadSlot(nextSlotIndex, context);
    }

    @Override
    public final void onAdLoaded() {
        super.onAdLoaded();
        Log.d("GoogleBanner", "onAdLoaded: " + adView);
        loadedBanners.add(adView);
    }
}
