/*
 * Keeps five rewarded ad slots and starts a Google Mobile Ads rewarded load for one of them. Each
 * slot pairs an ad unit id with its own Stack. The constructor fills the slots in order and then
 * loads the last one, index 4. loadAd reads the chosen slot's id and stack and passes both, with
 * the loader and the index, to a RewardedLoadCallback.
 */
package ads;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewarded.RewardedAd;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Stack;

public final class RewardedAdLoader {
    /**
     * Each element is a two-item list: item 0 is the ad unit id String, and item 1 is the Stack
     * handed to the load callback.
     */
    public ArrayList adSlots;

    public RewardedAdLoader(Context context) {
        super();
        final ArrayList slots = new ArrayList();
        slots.add(0, new ArrayList(Arrays.asList(new Serializable[]{"ca-app-pub-0000000000000000/0000000001", new Stack()})));
        slots.add(1, new ArrayList(Arrays.asList(new Serializable[]{"ca-app-pub-0000000000000000/0000000002", new Stack()})));
        slots.add(2, new ArrayList(Arrays.asList(new Serializable[]{"ca-app-pub-0000000000000000/0000000003", new Stack()})));
        slots.add(3, new ArrayList(Arrays.asList(new Serializable[]{"ca-app-pub-0000000000000000/0000000004", new Stack()})));
        slots.add(4, new ArrayList(Arrays.asList(new Serializable[]{"ca-app-pub-0000000000000000/0000000005", new Stack()})));
        this.adSlots = slots;
        final int index = 4;
        this.loadAd(index, context);
    }

    public final void loadAd(int index, Context context) {
        // A negative index returns without starting any load.
        if (index < 0) return;

        if (this.adSlots.size() < index) return;
        final ArrayList slot = (ArrayList) this.adSlots.get(index);
        final String adUnitId = (String) slot.get(0);
        final Stack stack = (Stack) slot.get(1);
        RewardedAd.load(context, adUnitId, new AdRequest.Builder().build(), new RewardedLoadCallback(this, context, index, stack));
    }
}
