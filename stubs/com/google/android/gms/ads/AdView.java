// Stand-in for the ads SDK (play-services-ads-api is not served here) that lets the code run; loads fail with no network.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Banner view; a load reports a network failure to its listener and the view stays empty. */
public final class AdView extends FrameLayout {
    private String adUnitId;
    private AdSize adSize;
    private AdListener adListener;

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }


    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public AdListener getAdListener() {
        return adListener;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest request) {
        // The listener is read when the failure arrives, so one set after loadAd still hears it.
        // No ad server: the failure arrives on the main thread, as the SDK reports a load with no network.
        android.util.Log.w("Ads", "load " + adUnitId + ": no network");
        com.google.android.gms.ads.LoadAdError error = new com.google.android.gms.ads.LoadAdError(2, "Network error.", com.google.android.gms.ads.MobileAds.ERROR_DOMAIN);
        new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> { if (adListener != null) adListener.onAdFailedToLoad(error); });
    }
}
