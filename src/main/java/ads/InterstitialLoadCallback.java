/*
 * Completes one step of InterstitialAdManager's fallback chain: a loaded ad is pushed onto the
 * stack of the slot that asked for it, and a failure starts a load for slotIndex minus 1.
 */
package ads;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.util.Stack;

public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {
    public final InterstitialAdManager manager;
    public final Context context;
    public final int slotIndex;
    /**
     * The Stack taken from index 1 of the slot's list, so it is shared with the manager.
     */
    public final Stack adStack;

    public InterstitialLoadCallback(InterstitialAdManager manager, Context context, int slotIndex, Stack adStack) {
        this.manager             = manager;
        this.context          = context;
        this.slotIndex        = slotIndex;
        this.adStack          = adStack;
    }

    @Override
    public final void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
        super.onAdLoaded(interstitialAd);
        adStack.push(interstitialAd);
    }

    @Override
    public final void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
        super.onAdFailedToLoad(loadAdError);
        // Falls back to the next lower slot.
        int nextSlotIndex = slotIndex - 1;
        // Slot 0 yields -1 here, which loadInterstitial turns into a no-op.
        manager.loadInterstitial(nextSlotIndex, context);
    }
}
