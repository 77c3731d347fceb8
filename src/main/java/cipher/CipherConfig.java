/*
 * Immutable value holding a Context and cipher settings: algorithm, transformation, iv, key and an
 * int size. equals, hashCode and toString all cover the same six fields, so two configs with the
 * same context and settings compare equal and hash alike.
 */
package cipher;

import android.content.Context;

import com.google.android.gms.internal.ads.fl_2;

import kotlin.jvm.internal.Intrinsics;

public final class CipherConfig {

    public final Context context;

    public final String algorithm;

    public final String transformation;

    public final String iv;

    public final String key;
    public final int size;

    /**
     * Only context is checked for null, and the strings are stored as given. Size comes last in
     * this parameter list, but the other methods place it right after algorithm.
     */
    public CipherConfig(Context context, String algorithm, String transformation, String iv, String key, int size) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.algorithm = algorithm;
        this.size = size;
        this.transformation = transformation;
        this.iv = iv;
        this.key = key;
    }

    public int hashCode() {
        // Combines the fields in the order context, algorithm, size, transformation, iv, key,
        // which is the order equals checks them in. The key's hash is added last, and hashCode is
        // called on context and key directly.
        return this.key.hashCode() + fl_2.b(this.iv, fl_2.b(this.transformation, (fl_2.b(this.algorithm, this.context.hashCode() * 31, 31) + this.size) * 31, 31), 31);
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("CipherConfig(context=");
        builder.append(this.context);
        builder.append(", algorithm=");
        builder.append(this.algorithm);
        builder.append(", size=");
        builder.append(this.size);
        builder.append(", transformation=");
        builder.append(this.transformation);
        builder.append(", iv=");
        builder.append(this.iv);
        builder.append(", key=");
        return fl_2.i(builder, this.key, ")");
    }

    /**
     * Checks the fields from context to key and stops at the first difference. Intrinsics.areEqual
     * treats two nulls as equal, so null strings compare without error.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CipherConfig)) {
            return false;
        }
        CipherConfig cipherConfig = (CipherConfig) other;
        if (!Intrinsics.areEqual(this.context, cipherConfig.context)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.algorithm, cipherConfig.algorithm)) {
            return false;
        }
        if (this.size != cipherConfig.size) {
            return false;
        }
        if (!Intrinsics.areEqual(this.transformation, cipherConfig.transformation)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.iv, cipherConfig.iv)) {
            return false;
        }
        return Intrinsics.areEqual(this.key, cipherConfig.key);
    }
}
