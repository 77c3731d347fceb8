/*
 * Handles one rewarded ad load for RewardedAdLoader, following the same fallback pattern as the
 * other ad managers. A loaded ad is pushed onto the stack of the slot that asked for it. A failure
 * calls the loader's loadAd with the slot index one lower.
 */
package ads;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import java.util.Stack;

public final class RewardedLoadCallback  extends RewardedAdLoadCallback {
    public final RewardedAdLoader manager;
    public final Context context;
    public final int slotIndex;
    public final Stack adStack;

    public RewardedLoadCallback(RewardedAdLoader manager, Context context, int slotIndex, Stack adStack) {
        this.manager             = manager;
        this.context          = context;
        this.slotIndex        = slotIndex;
        this.adStack          = adStack;
    }

    @Override
    public final void onAdLoaded(@NonNull RewardedAd rewardedAd) {
        super.onAdLoaded(rewardedAd);
        adStack.push(rewardedAd);
    }

    @Override
    public final void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
        super.onAdFailedToLoad(loadAdError);
        // Falls back to the next lower slot.
        int nextSlotIndex = slotIndex - 1;
        manager.loadAd(nextSlotIndex, context);
    }
}
