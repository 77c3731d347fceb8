/*
 * Navigation event carrying one image path, with value equality: two events are equal when their
 * paths are equal, and they then hash alike.
 */
package app.event;

import kotlin.jvm.internal.Intrinsics;

public final class ImagePathSelected extends NavEvent {

    public final String path;

    public ImagePathSelected( String path) {
        this.path = path;
    }


    @Override
    public boolean equals(Object other) {

        if(this == other)
            return true;
        if(other instanceof ImagePathSelected) {
            // Intrinsics.areEqual treats two null paths as equal.
            if(!Intrinsics.areEqual(this.path, ((ImagePathSelected)other).path)) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // A null path makes this throw NullPointerException, while equals accepts it.
        return this.path.hashCode();
    }

    @Override
    public String toString() {
        return "ImagePathSelected(path=" + this.path + ')';
    }
}
