/*
 * Appends its AdView to the given deque once that view reports a successful load. It has no
 * failure handling and starts no further loads, unlike BannerLoadListener.
 */
package ads;

import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;

import java.util.ArrayDeque;

public final class SpecificBannerListener extends AdListener {
    public final AdView adView;
    public final ArrayDeque loadedBanners;

    public SpecificBannerListener(AdView adView, ArrayDeque loadedBanners) {
        this.adView           = adView;
        this.loadedBanners    = loadedBanners;
    }

    @Override
    public final void onAdLoaded() {
        super.onAdLoaded();
        Log.d("GoogleBanner", "loadSpecificBannerAd: " + adView);
        loadedBanners.add(adView);
    }

}
