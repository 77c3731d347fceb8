/*
 * Pushes each delivered NativeAd onto the stack given at construction. The unit id argument is not
 * stored, and this class has no failure path of its own.
 */
package ads;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.nativead.NativeAd;

import app.logging.LogForest;
import app.logging.LogTree;

import java.util.Stack;

public final class NativeStackCallback implements NativeAd.OnNativeAdLoadedListener {
    public final Stack adStack;

    public NativeStackCallback(String adUnitId, Stack adStack) {
        this.adStack = adStack;
    }

    @Override
    public final void onNativeAdLoaded(@NonNull NativeAd nativeAd) {
        LogForest.INSTANCE.e("ADS_INFO");
        nativeAd.getBody();
        LogTree.logPrimary();
        adStack.push(nativeAd);
    }
}
