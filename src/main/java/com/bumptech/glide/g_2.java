package com.bumptech.glide;

import android.app.Activity;
import app.ads.AdFailed;
import app.ads.AdLoading;
import app.ads.AdSuccess;
import app.core.ActivityHolder;
import app.core.AdsManager;
import app.core.ServiceHolder;
import com.google.android.gms.ads.rewarded.RewardedAd;
import java.util.Stack;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import com.android.billingclient.api.BillingResult;
import java.util.List;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CancellableContinuation;

/**
 * Base of the style-screen events, and merged helpers: billing results, continuation resume and
 * the rewarded ad.
 */
public abstract class g_2 {

    /** True when the billing call succeeded. */
    public static boolean L(BillingResult result) {
        return result.getResponseCode() == 0;
    }

    /**
     * Resumes the continuation with the value (a success value or a failure made by createFailure).
     * A cancellable continuation that is no longer waiting is left alone.
     */
    @SuppressWarnings("unchecked")
    public static void d(Object value, Continuation continuation) {
        if (continuation instanceof CancellableContinuation && !((CancellableContinuation) continuation).isActive()) {
            return;
        }
        continuation.resumeWith(value);
    }

    /**
     * Shows a rewarded ad for the placement: the newest ad loaded in the rewarded slots of the ads
     * manager, last slot first. onStatus gets AdLoading, then AdSuccess once the reward is earned
     * (after onReward runs), or AdFailed when no ad is loaded (a premium user has no loader) or
     * there is no activity to show it in.
     */
    public static void showRewardedAd(ActivityHolder applovinManager, AdsManager googleManager, ServiceHolder facebookNetworkManager,
                         Activity activity, String placement, Function0 onReward, Function1 onStatus) {
        onStatus.invoke(AdLoading.INSTANCE);
        RewardedAd ad = null;
        if (googleManager.rewardedLoader != null) {
            List slots = googleManager.rewardedLoader.adSlots;
            for (int i = slots.size() - 1; i >= 0 && ad == null; i--) {
                Stack stack = (Stack) ((List) slots.get(i)).get(1);
                if (!stack.isEmpty()) {
                    ad = (RewardedAd) stack.pop();
                }
            }
        }
        if (ad == null || activity == null) {
            android.util.Log.d("Ads", "rewarded " + placement + ": no ad loaded");
            onStatus.invoke(AdFailed.INSTANCE);
            return;
        }
        applovinManager.activity = activity;
        ad.show(activity, reward -> {
            onReward.invoke();
            onStatus.invoke(AdSuccess.INSTANCE);
        });
    }
}
