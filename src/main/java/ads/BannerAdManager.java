/*
 * Keeps five banner slots, each pairing an ad unit id with a queue of loaded AdView objects, and
 * fills them through a top-down fallback chain. The constructor starts the chain at slot 4.
 * loadSlot builds and loads a banner for the given slot and attaches a BannerLoadListener, which
 * queues the view in that slot's deque on success and calls loadSlot one index lower on failure. A
 * success starts no further load, so at most one slot gains a view per chain, and the chain ends
 * once slot 0 fails because loadSlot returns at once for a negative index.
 */
package ads;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import app.logging.LogForest;
import app.logging.LogTree;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;

public final class BannerAdManager  {
    /**
     * Each element is a two-item ArrayList: index 0 holds the ad unit id string and index 1 the
     * ArrayDeque that listeners add loaded views to, and callers cast both by position.
     */
    public ArrayList slots;
    public BannerAdManager(Context context) {
         slots = new ArrayList();
// Initialize the queues here
        slots.add(0, new ArrayList(Arrays.asList("BANNER_AD_UNIT_ID_0", new ArrayDeque<AdView>())));
        slots.add(1, new ArrayList(Arrays.asList("BANNER_AD_UNIT_ID_1", new ArrayDeque<AdView>())));
        slots.add(2, new ArrayList(Arrays.asList("BANNER_AD_UNIT_ID_2", new ArrayDeque<AdView>())));
        slots.add(3, new ArrayList(Arrays.asList("BANNER_AD_UNIT_ID_3", new ArrayDeque<AdView>())));
        slots.add(4, new ArrayList(Arrays.asList("BANNER_AD_UNIT_ID_4", new ArrayDeque<AdView>())));

        loadSlot(4, context);
    }

    /**
     * Builds a standard BANNER-sized view for the given unit and starts its load immediately;
     * loadSlot attaches the listener only after this returns.
     */
    public static AdView createBannerView(Context context, String adUnitId) {
        AdView adView = new AdView(context);
        adView.setAdUnitId(adUnitId);
        adView.setAdSize(AdSize.BANNER);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        Log.d("GoogleBanner", "loadBannerAd: " + adView.getParent());
        return adView;
    }

    public final void loadSlot(int slotIndex, Context context) {
        if(slotIndex < 0)
            return;

        if(slots.size() < slotIndex) {
            LogForest.INSTANCE.e("ERROR");
            LogTree.logSecondary();
        }

        ArrayList slot = (ArrayList) slots.get(slotIndex);
        String id = (String) slot.get(0);
        ArrayDeque<AdView> loaded = (ArrayDeque) slot.get(1);

        AdView adView;
        (adView = createBannerView(context, id)).setAdListener(new BannerLoadListener(this, adView, loaded, context, slotIndex));
    }
}
