/*
 * Carries an analytics event name as a SpecialNames value whose equality, hash and string form all
 * derive from that one name.
 */
package app.editor.events;

import com.google.android.gms.internal.ads.fl_2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Event naming an analytics event to send. The name is checked with
 * Intrinsics.checkNotNullParameter before storing.
 */
public final class SendAnalyticsEvent extends SpecialNames {
    public final String eventName;

    public SendAnalyticsEvent(String str) {
        Intrinsics.checkNotNullParameter(str, "eventName");
        this.eventName = str;
    }

    public final String toString() {
        StringBuilder b = new StringBuilder("SendAnalyticsEvent(eventName=");
        // Prints as SendAnalyticsEvent(eventName=…), with fl_2.i given the builder, the name and
        // the closing parenthesis.
        return fl_2.i(b, this.eventName, ")");
    }

    public final int hashCode() {
        // The constructor's check means eventName is never null here, so hashCode needs no null
        // branch and equal names always give equal hashes.
        return this.eventName.hashCode();
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SendAnalyticsEvent)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.eventName, ((SendAnalyticsEvent) obj).eventName)) {
            return false;
        }
        return true;
    }
}
