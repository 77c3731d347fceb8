// Stand-in for the ads SDK (play-services-ads-api is not served here) that lets the code run; loads fail with no network.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {}

    public void onAdFailedToLoad(LoadAdError error) {}
}
