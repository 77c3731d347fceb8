/*
 * Navigation event naming a destination string; two events are equal when their destinations are
 * equal, and the hash is the destination's own hash.
 */
package app.event;

import kotlin.jvm.internal.Intrinsics;

public final class NavigateTo extends NavEvent {

    public final String destination;


    public NavigateTo( String destination) {
        super();
        this.destination = destination;
    }

    @Override
    public boolean equals(Object other) {

        if (this == other) {
            return true;
        }
        if (!(other instanceof NavigateTo)) {
            return false;
        }
        NavigateTo otherEvent = (NavigateTo) other;

        // areEqual returns true when both destinations are null and otherwise compares with
        // String.equals.
        return Intrinsics.areEqual(this.destination, otherEvent.destination);
    }

    @Override
    public int hashCode() {
        // A null destination throws NullPointerException here.
        return this.destination.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("NavigateTo(destination=");
        sb.append(this.destination);
        sb.append(')');

        return sb.toString();
    }
}
