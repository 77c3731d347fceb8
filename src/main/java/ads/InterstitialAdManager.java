/*
 * Holds five interstitial slots, each pairing an ad unit id with a Stack, and loads them through a
 * fallback chain that starts at slot 4. Each call to loadInterstitial sends one load request with
 * an InterstitialLoadCallback. That callback pushes the loaded ad onto the slot's stack, or on
 * failure calls loadInterstitial for the next lower index.
 */
package ads;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Stack;

public final class InterstitialAdManager {
    public ArrayList slots;
    public InterstitialAdManager(Context context) {
        slots = new ArrayList();
// Initialize the queues here
        slots.add(0, new ArrayList(Arrays.asList("INTERSTITIAL_AD_UNIT_ID_0", new Stack<InterstitialAd>())));
        slots.add(1, new ArrayList(Arrays.asList("INTERSTITIAL_AD_UNIT_ID_1", new Stack<InterstitialAd>())));
        slots.add(2, new ArrayList(Arrays.asList("INTERSTITIAL_AD_UNIT_ID_2", new Stack<InterstitialAd>())));
        slots.add(3, new ArrayList(Arrays.asList("INTERSTITIAL_AD_UNIT_ID_3", new Stack<InterstitialAd>())));
        slots.add(4, new ArrayList(Arrays.asList("INTERSTITIAL_AD_UNIT_ID_4", new Stack<InterstitialAd>())));

        loadInterstitial(4, context);
    }

    public final void loadInterstitial(int slotIndex, Context context) {
        // A negative index ends the fallback chain; it is reached after slot 0 fails.
        if(slotIndex < 0)
            return;

        // An index greater than the number of slots returns without loading anything.
        if(slots.size() < slotIndex) {
            return;
        }

        ArrayList slot = (ArrayList) slots.get(slotIndex);
        String adUnitId = (String) slot.get(0);
        Stack<InterstitialAd> adStack = (Stack) slot.get(1);


        AdRequest adRequest = new AdRequest.Builder().build();

        InterstitialAd.load(context, adUnitId, adRequest,
                new InterstitialLoadCallback(this,context,slotIndex, adStack));
    }
}
