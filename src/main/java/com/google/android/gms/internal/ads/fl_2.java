package com.google.android.gms.internal.ads;

/** Merged helpers of the generated equals/hashCode/toString code. */
public final class fl_2 {

    private fl_2() {
    }

    /** One hash step: (hash + value's hash) * multiplier. */
    public static int b(Object value, int hash, int multiplier) {
        return (value.hashCode() + hash) * multiplier;
    }

    /** Appends the value and the suffix and returns the text. */
    public static String h(StringBuilder builder, int value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    /** Appends the value and the suffix and returns the text. */
    public static String i(StringBuilder builder, Object value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }
}
