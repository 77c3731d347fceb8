/*
 * Holds one list field, data, that kotlinx.serialization reads and writes through
 * KeywordsSerializer. When data is missing from the input it falls back to the empty list, and
 * equality, hashing and text form all follow that list alone.
 */
package app.model;

import kotlin.collections.EmptyList;

import java.util.List;

import app.tags.model.DataSerializer;

import kotlinx.serialization.Serializable;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.ArrayListSerializer;

import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class Keywords {
    public static final KeywordsSerializerAccess Companion = new KeywordsSerializerAccess();
    /**
     * Serializer for element 0, an ArrayList of DataSerializer values, which KeywordsSerializer
     * uses in both directions.
     */
    public static final KSerializer[] childSerializers = {new ArrayListSerializer(DataSerializer.instance)};
    public final List data;

    /**
     * Bit 0 of i says whether data was present in the input: with i=1 list is kept, and with i=0
     * list is ignored and the empty list is used.
     */
    public Keywords(int i, List list) {
        if ((i & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(i, 0, KeywordsSerializer.descriptor);
            throw null;
        }
        if ((i & 1) == 0) {
            this.data = EmptyList.INSTANCE;
        } else {
            this.data = list;
        }
    }

    /**
     * Default form with no keywords, matching what a missing data field decodes to.
     */
    public Keywords() {
        this.data = EmptyList.INSTANCE;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Keywords)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.data, ((Keywords) obj).data)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.data.hashCode();
    }

    @Override
    public final String toString() {
        return "Keywords(data=" + this.data + ")";
    }
}
