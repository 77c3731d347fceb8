package app.core;

import net.brimeza.SubscriptionListener;

public final class ServiceHolder {
    public ServiceHolder(SubscriptionListener subscriptionListener) {
    }
}
