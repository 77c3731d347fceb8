/*
 * Action carrying only the name of an analytics event. Two instances are equal exactly when their
 * names are equal under areEqual, and the hash is the name's own hash. Equal events therefore hash
 * alike and can be deduplicated in sets or used as map keys.
 */
package app.savedscreen;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.internal.ads.fl_2;

import listeners.AdLoadListener;

public final class SendAnalyticsEvent extends AdLoadListener {

    public final String eventName;

    public SendAnalyticsEvent(String eventName) {
        super();
        this.eventName = eventName;
    }

    public final String toString() {
        return fl_2.i(new StringBuilder("SendAnalyticsEvent(eventName="), this.eventName, ")");
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        } else {
            return  (object instanceof SendAnalyticsEvent)
                    ? Intrinsics.areEqual(this.eventName, ((SendAnalyticsEvent) object).eventName)
                    : false;
        }
    }

    public final int hashCode() {
        return this.eventName.hashCode();
    }


}
