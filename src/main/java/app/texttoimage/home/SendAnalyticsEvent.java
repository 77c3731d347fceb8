/*
 * Home action naming an analytics event by string; OpenIapScreen sends one through the home view
 * model.
 */
package app.texttoimage.home;

import kotlin.jvm.internal.Intrinsics;

public final class SendAnalyticsEvent extends HomeAction {

    public final String eventName;

    public SendAnalyticsEvent(String eventName) {
        super();
        this.eventName = eventName;
    }

    @Override
    public final String toString() {
        return "SendAnalyticsEvent(eventName=" + eventName + ")";
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SendAnalyticsEvent)) {
            return false;
        }
        SendAnalyticsEvent other = (SendAnalyticsEvent) o;
        if (!Intrinsics.areEqual(eventName, other.eventName)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // String.hashCode matches the content comparison in equals; the name must be non-null to
        // be hashed.
        return eventName.hashCode();
    }
}
