// Stand-in for the ads SDK (play-services-ads-api is not served here) that lets the code run; loads fail with no network.
package com.google.android.gms.ads;

public final class LoadAdError extends AdError {
    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }
}
