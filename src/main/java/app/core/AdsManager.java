package app.core;

import android.content.Context;

import com.google.android.gms.ads.MobileAds;

import ads.BannerAdManager;
import ads.InterstitialAdManager;
import ads.NativeAdManager;
import ads.RewardedAdLoader;

import net.brimeza.SubscriptionListener;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class AdsManager {
    public final Context context;
    public final SubscriptionListener config;
    public final List testDeviceIds;
    public InterstitialAdManager interstitialLoader;
    public NativeAdManager nativeLoader;
    public BannerAdManager openAdLoader;
    public RewardedAdLoader rewardedLoader;

    public AdsManager(Context context, SubscriptionListener config) {
        this.context = context;
        this.config = config;
        this.testDeviceIds = CollectionsKt.listOf(new String[]{"B3EEABB8EE11C2BE770B684D95219ECB", "206EDC2474A0C78443FD127D4F4A65C8", "9CD2F2FC415F775901A621A3812786E8", "3939C9D3CB89786995B15964A464896B", "72FEB21839A5970FCB2BCAEABFF89752", "F3B2340939F0FAC1153D234BD3753842", "43F71BA047D8998CB4333F59D8EA77E7", "E1220042DE976562B9E70008783E81B3", "D235372744F1BDE9FE0D042357E1379B", "BA9620DFF25D244BE07C0809796B7561", "69F60747F28293594A68ED3C86A09CFE", "6F9620E450AFBBE72BFAB7783550D1BA"});
        if (config.isSubscribed()) {
            return;
        }
        MobileAds.initialize(context);
        this.interstitialLoader = new InterstitialAdManager(context);
        this.nativeLoader = new NativeAdManager(context);
        this.openAdLoader = new BannerAdManager(context);
        this.rewardedLoader = new RewardedAdLoader(context);
    }

    /** The rewarded ad loader; null for a subscriber, who is shown no ads. */
    public final RewardedAdLoader d() {
        return this.rewardedLoader;
    }
}
