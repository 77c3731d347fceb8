package androidx.compose.material3;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/** Merged helpers: string joins, toString endings, one hash step and the row measure policy. */
public final class c_2 {

    private c_2() {
    }

    public static String k(String first, String second) {
        return first + second;
    }

    public static String m(String first, String second, String third, String fourth) {
        return first + second + third + fourth;
    }

    public static String i(String prefix, long value, String suffix) {
        return prefix + value + suffix;
    }

    /** Appends the value and the suffix and returns the text. */
    public static String o(StringBuilder builder, Object value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    /** One hash step: (hash + value's hash) * multiplier. */
    public static int c(Object value, int hash, int multiplier) {
        return (value.hashCode() + hash) * multiplier;
    }

    public static StringBuilder r(String start) {
        return new StringBuilder(start);
    }

    /** Row measure policy (top alignment), then opens the group with the given key. */
    public static MeasurePolicy e(Alignment.Companion alignment, Arrangement.Horizontal arrangement, Composer composer, int changed, int key) {
        MeasurePolicy policy = RowKt.rowMeasurePolicy(arrangement, alignment.getTop(), composer, changed);
        composer.startReplaceableGroup(key);
        return policy;
    }
}
