/*
 * Holds five native ad slots, each pairing an ad unit id with a Stack of NativeAd objects, and
 * fills them through a fallback chain that starts at slot 4. For each load it builds an AdLoader
 * with two listeners. NativeAdStackListener pushes a delivered ad onto the slot's stack, and
 * NativeLoadListener handles a failure by calling loadNativeAd one index lower. After slot 0
 * fails, index -1 makes loadNativeAd return, ending the chain.
 */
package ads;

import android.content.Context;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.nativead.NativeAd;

import app.logging.LogForest;
import app.logging.LogTree;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Stack;

public final class NativeAdManager {
    public ArrayList slots;

    public NativeAdManager(Context context) {
        slots = new ArrayList();
// Initialize the queues here
        slots.add(0, new ArrayList(Arrays.asList("NATIVE_AD_UNIT_ID_0", new Stack<NativeAd>())));
        slots.add(1, new ArrayList(Arrays.asList("NATIVE_AD_UNIT_ID_1", new Stack<NativeAd>())));
        slots.add(2, new ArrayList(Arrays.asList("NATIVE_AD_UNIT_ID_2", new Stack<NativeAd>())));
        slots.add(3, new ArrayList(Arrays.asList("NATIVE_AD_UNIT_ID_3", new Stack<NativeAd>())));
        slots.add(4, new ArrayList(Arrays.asList("NATIVE_AD_UNIT_ID_4", new Stack<NativeAd>())));

        loadNativeAd(4, context);
    }

    public final void loadNativeAd(int slotIndex, Context context) {
        if(slotIndex < 0)
            return;

        if(slots.size() < slotIndex) {
            LogForest.INSTANCE.e("ERROR");
            LogTree.logSecondary();
        }

        ArrayList slot = (ArrayList) slots.get(slotIndex);
        String adUnitId = (String) slot.get(0);
        Stack<NativeAd> specificQueue = (Stack) slot.get(1);


        AdLoader.Builder builder = new AdLoader.Builder(context, adUnitId);
        // Success and failure go to separate objects here, so only the success listener gets the
        // stack reference.
        builder.forNativeAd(new NativeAdStackListener(slotIndex, adUnitId, specificQueue));
        AdLoader adLoader = builder
                .withAdListener(new NativeLoadListener(this,slotIndex,adUnitId,context))
                .build();

        adLoader.loadAd(new AdRequest.Builder().build());
    }
}
