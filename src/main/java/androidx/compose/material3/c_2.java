package androidx.compose.material3;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/** Merged helpers: one hash step and the row measure policy. */
public final class c_2 {

    private c_2() {
    }

    /** One hash step: (hash + value's hash) * multiplier. */
    public static int combineHash(Object value, int hash, int multiplier) {
        return (value.hashCode() + hash) * multiplier;
    }

    /** Row measure policy (top alignment), then opens the group with the given key. */
    public static MeasurePolicy rowMeasurePolicyThenGroup(Alignment.Companion alignment, Arrangement.Horizontal arrangement, Composer composer, int changed, int key) {
        MeasurePolicy policy = RowKt.rowMeasurePolicy(arrangement, alignment.getTop(), composer, changed);
        composer.startReplaceableGroup(key);
        return policy;
    }
}
