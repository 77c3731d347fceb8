/*
 * Value type pairing a field name with a properties map keyed by annotation class. Equality and
 * hashing use both name and map, so two descriptors with the same name but different properties
 * are unequal. ofName gives a descriptor with an empty map, on which getAnnotation always yields
 * null; getAnnotation casts whatever the map holds for the class to Annotation.
 */
package encoding;

import com.google.android.gms.internal.ads.x8_2;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.Map;

public final class FieldDescriptor {
    public final String name;
    public final Map properties;

    public FieldDescriptor(String name, Map properties) {
        this.name = name;
        this.properties = properties;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FieldDescriptor)) {
            return false;
        }
        FieldDescriptor fieldDescriptor = (FieldDescriptor) obj;
        return this.name.equals(fieldDescriptor.name) && this.properties.equals(fieldDescriptor.properties);
    }

    public final int hashCode() {
        // The name hash is weighted by 31 before adding the map hash; for ofName("a") that is 97 *
        // 31 + 0 = 3007, since an empty map hashes to 0.
        return this.properties.hashCode() + (this.name.hashCode() * 31);
    }

    public final String toString() {
        // Only the map's values are printed, not its keys.
        return "FieldDescriptor{name=" + this.name + ", properties=" + this.properties.values() + "}";
    }

    public static x8_2 builder(String name) {
        return new x8_2(name, 2);
    }

    public static FieldDescriptor ofName(String name) {
        return new FieldDescriptor(name, Collections.emptyMap());
    }

    public final Annotation getAnnotation(Class cls) {
        return (Annotation) this.properties.get(cls);
    }
}
