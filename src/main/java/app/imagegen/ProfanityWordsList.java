/*
 * Holds the list of banned words read under banned_words, the one element, which the mask
 * constructor requires. The shared $childSerializers array supplies the list-of-strings serializer
 * that ProfanityWordsListSerializer reuses for reading and writing.
 */
package app.imagegen;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class ProfanityWordsList {
    public static final ProfanityWordsListCompanion Companion = new ProfanityWordsListCompanion();
    /**
     * Index 0 matches the banned_words element; keeping it here lets the serializer's decode,
     * encode and childSerializers share one instance.
     */
    public static final KSerializer[] $childSerializers = {new ArrayListSerializer(StringSerializer.INSTANCE)};
    public final List bannedWords;

    public ProfanityWordsList(final int seen, final List bannedWords) {
        super();
        // Bit 1 must be set, so seen 0 raises the missing-field exception instead of building the
        // object.
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, ProfanityWordsListSerializer.descriptor);
            throw null;
        } else {
            this.bannedWords = bannedWords;
        }
    }

    @Override
    public boolean equals(java.lang.Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProfanityWordsList other)) {
            return false;
        }
        if (Intrinsics.areEqual(this.bannedWords, other.bannedWords)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        return this.bannedWords.hashCode();
    }

    @Override
    public java.lang.String toString() {
        return "ProfanityWordsList(bannedWords=" + ((java.lang.Object) this.bannedWords) + ")";
    }
}
