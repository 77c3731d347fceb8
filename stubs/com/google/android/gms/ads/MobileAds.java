// Stand-in for the ads SDK (play-services-ads-api is not served here) that lets the code run; loads fail with no network.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public class MobileAds {
    public static final String ERROR_DOMAIN = "com.google.android.gms.ads";

    private MobileAds() {}

    public static void initialize(Context context) {
        Log.i("Ads", "initialize: no ad server, loads will fail");
    }
}
