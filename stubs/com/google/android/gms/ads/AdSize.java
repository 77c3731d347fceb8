// Stand-in for the ads SDK (play-services-ads-api is not served here) that lets the code run; loads fail with no network.
package com.google.android.gms.ads;

public final class AdSize {
    public static final AdSize BANNER = new AdSize(320, 50);

    private final int width;
    private final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }


}
