/*
 * Serializable payload holding a name and a list of tag strings. DataSerializer reads and writes
 * it through kotlinx.serialization. Its one constructor takes a presence bitmask and throws when
 * either field is missing. Equality and hashing cover both fields.
 */
package app.tags.model;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.Serializable;

import kotlinx.serialization.internal.ArrayListSerializer;

import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class Data {

    public static final DataCompanion Companion = new DataCompanion();
    public static final KSerializer[] serializers;
    public final String name;
    public final List tags;

    static {
        // Indices follow the element order. Slot 0 is null because name goes through the string
        // element calls, and slot 1 serializes the list of strings.
        serializers = new KSerializer[]{null, new ArrayListSerializer(StringSerializer.INSTANCE)};
    }

    public Data(int i, String name, List list) {
        // Bit 1 marks name and bit 2 marks tags, and both must be set. For example, i=1 gives
        // 1&3=1, which is not 3, so MissingFieldException is thrown.
        if (3 != (i & 3)) {
            PluginExceptionsKt.throwMissingFieldException(i, 3, DataSerializer.descriptor);
            throw null;
        }
        this.name = name;
        this.tags = list;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Data)) {
            return false;
        }
        Data data = (Data) obj;
        String str = data.name;
        if (!Intrinsics.areEqual(this.name, str)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tags, data.tags)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines both fields, e.g. name hash 10 and tags hash 4 give 4 + 310 = 314.
        return this.tags.hashCode() + (this.name.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Data(name=" + this.name + ", tags=" + this.tags + ")";
    }
}
