// Stand-in for the ads SDK (play-services-ads-api is not served here) that lets the code run; loads fail with no network.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;

public abstract class RewardedAd {
    public static void load(Context context, String adUnitId, AdRequest request, RewardedAdLoadCallback callback) {
        // No ad server: the failure arrives on the main thread, as the SDK reports a load with no network.
        android.util.Log.w("Ads", "load " + adUnitId + ": no network");
        com.google.android.gms.ads.LoadAdError error = new com.google.android.gms.ads.LoadAdError(2, "Network error.", com.google.android.gms.ads.MobileAds.ERROR_DOMAIN);
        new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> callback.onAdFailedToLoad(error));
    }

    public abstract void show(Activity activity, com.google.android.gms.ads.OnUserEarnedRewardListener listener);
}
