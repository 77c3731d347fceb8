/*
 * Pushes a loaded RewardedAd onto the stack given at construction. A failed load only runs the
 * superclass handler, so unlike RewardedLoadCallback it never starts another load.
 */
package ads;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import java.util.Stack;

public final class RewardedStackCallback extends RewardedAdLoadCallback {
    public final Stack adStack;

    public RewardedStackCallback(Stack adStack) {
        this.adStack = adStack;
    }

    @Override
    public final void onAdLoaded(@NonNull RewardedAd rewardedAd) {
        super.onAdLoaded(rewardedAd);
        adStack.push(rewardedAd);
    }

    @Override
    public final void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
        super.onAdFailedToLoad(loadAdError);
    }
}
