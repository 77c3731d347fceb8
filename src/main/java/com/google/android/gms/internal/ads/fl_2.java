package com.google.android.gms.internal.ads;

/** Merged helpers of the generated equals/hashCode/toString code. */
public final class fl_2 {

    private fl_2() {
    }

    /** The scoped provider of binding id of the singleton component (built once, on first get). */
    public static provision.ValueProvider g(app.di.SingletonComponent component, int id) {
        return app.util.cache.ValueCache.cache(new app.di.SwitchingProvider(component, id));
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

    /** Name of a share target type (1 to 7), as shown to the user. */
    public static String A(int type) {
        switch (type) {
            case 1:
                return "Instagram";
            case 2:
                return "Facebook";
            case 3:
                return "Whatsapp";
            case 4:
                return "X";
            case 5:
                return "Generic";
            case 6:
                return "Snapchat";
            case 7:
                return "Pinterest";
            default:
                return "null";
        }
    }

    /** Name of a share target type, for toString. */
    public static String D(int type) {
        return A(type);
    }
}
