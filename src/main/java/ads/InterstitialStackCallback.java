/*
 * Pushes a loaded interstitial onto the stack it was given. Unlike InterstitialLoadCallback it has
 * no fallback: a failed load only runs the superclass handler and nothing is retried.
 */
package ads;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.util.Stack;

public final class InterstitialStackCallback extends InterstitialAdLoadCallback {
    public final Stack adStack;

    public InterstitialStackCallback(Stack adStack) {
        this.adStack = adStack;
    }

    @Override
    public final void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
        super.onAdLoaded(interstitialAd);
        adStack.push(interstitialAd);
    }

    @Override
    public final void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
        super.onAdFailedToLoad(loadAdError);
    }
}
