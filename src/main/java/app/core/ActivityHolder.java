package app.core;

import android.app.Activity;

import app.result.ResultEvent;

import net.brimeza.SubscriptionListener;

public final class ActivityHolder {
    public ResultEvent callbacks;
    public Activity activity;
    public final SubscriptionListener config;

    public ActivityHolder(SubscriptionListener config) {
        this.config = config;
    }
}
