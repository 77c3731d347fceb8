/*
 * Success half of a native ad load started by NativeAdManager: each delivered NativeAd is pushed
 * onto the slot's shared stack. The slot index and unit id passed to the constructor are not kept.
 */
package ads;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.nativead.NativeAd;

import app.logging.LogForest;
import app.logging.LogTree;

import java.util.Stack;

public final class NativeAdStackListener implements NativeAd.OnNativeAdLoadedListener {
    public final Stack adStack;

    public NativeAdStackListener(int slotIndex, String adUnitId, Stack adStack) {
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
