/*
 * Value holder pairing a list of collections with one ImageFormat, as a second kind of ImageGroup
 * next to CollectionDownload. The constructor rejects null for both arguments, so the later
 * methods dereference the fields freely.
 */
package app.collection;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import media.ImageFormat;

public final class Session extends ImageGroup {
    public final List collections;
    public final ImageFormat mimeType;

    public Session(List collections, ImageFormat mimeType) {
        Intrinsics.checkNotNullParameter(collections, "collections");
        Intrinsics.checkNotNullParameter(mimeType, "mimeType");
        this.collections = collections;
        this.mimeType = mimeType;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Session)) {
            return false;
        }
        Session session = (Session) obj;
        List<CollectionDownload> collections = session.collections;
        // mimeType must be the identical object, while the collections lists go through Intrinsics.areEqual.
        return Intrinsics.areEqual(this.collections, collections) && this.mimeType == session.mimeType;
    }

    @Override
    public final int hashCode() {
        // Uses the same collections.hashCode() * 31 + mimeType.hashCode() pattern as
        // CollectionDownload. A Session and a CollectionDownload with equal lists and the same
        // format therefore hash alike, even though equals never matches across the two types.
        return this.mimeType.hashCode() + (this.collections.hashCode() * 31);
    }

    public final String toString() {
        return "Session(collections=" + this.collections + ", mimeType=" + this.mimeType + ")";
    }
}
