// Stand-in for the ads SDK (play-services-ads-api is not served here) that lets the code run; loads fail with no network.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.nativead.NativeAd;

/** Native ad loader; a load reports a network failure to the ad listener, so no native ad arrives. */
public class AdLoader {
    private final String adUnitId;
    private final AdListener adListener;

    AdLoader(Builder builder) {
        this.adUnitId = builder.adUnitId;
        this.adListener = builder.adListener;
    }

    public void loadAd(AdRequest request) {
        // No ad server: the failure arrives on the main thread, as the SDK reports a load with no network.
        android.util.Log.w("Ads", "load " + adUnitId + ": no network");
        com.google.android.gms.ads.LoadAdError error = new com.google.android.gms.ads.LoadAdError(2, "Network error.", com.google.android.gms.ads.MobileAds.ERROR_DOMAIN);
        new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> { if (adListener != null) adListener.onAdFailedToLoad(error); });
    }

    public static class Builder {
        final String adUnitId;
        NativeAd.OnNativeAdLoadedListener nativeAdListener;
        AdListener adListener;

        public Builder(Context context, String adUnitId) {
            this.adUnitId = adUnitId;
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            this.nativeAdListener = listener;
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            this.adListener = listener;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(this);
        }
    }
}
