/*
 * Builds a new DeviantArtListSerializer on each call, bound to the given element serializer; a
 * null element serializer is rejected before construction.
 */
package deviantart.model;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;

public final class DeviantArtListCompanion {
    public final <T> KSerializer serializer(KSerializer typeSerial0) {
        Intrinsics.checkNotNullParameter(typeSerial0, "typeSerial0");
        return new DeviantArtListSerializer(typeSerial0);
    }
}
