/*
 * Save-screen event carrying the uri string of a saved image. Equality and hash come from the uri
 * alone, so two events with the same uri are equal, and areEqual also treats two null uris as
 * equal.
 */
package app.savedscreen;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.internal.ads.fl_2;

public final class SaveSuccess extends SaveScreenEvent {

    public final String uri;

    public SaveSuccess(String uri) {
        super();
        this.uri = uri;
    }

    public final String toString() {
        return fl_2.i(new StringBuilder("SaveSuccess(uri="), this.uri, ")");
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        } else {
            return  (object instanceof SaveSuccess)
                    ? Intrinsics.areEqual(this.uri, ((SaveSuccess) object).uri)
                    : false;
        }
    }

    public final int hashCode() {
        return this.uri.hashCode();
    }
}
