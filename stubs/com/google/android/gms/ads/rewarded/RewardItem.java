// Stand-in for the ads SDK (play-services-ads-api is not served here): the reward a rewarded ad gives.
package com.google.android.gms.ads.rewarded;

public interface RewardItem {
    int getAmount();

    String getType();
}
